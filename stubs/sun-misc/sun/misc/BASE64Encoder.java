/*
 * Stand-in for the JDK's removed sun.misc.BASE64Encoder (gone since JDK 9 and never in Android):
 * the one member RSAUtil calls, on java.util.Base64, wrapping lines at 76 characters as the old class did.
 */
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(bytes);
    }
}

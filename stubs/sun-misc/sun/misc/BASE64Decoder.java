/*
 * Stand-in for the JDK's removed sun.misc.BASE64Decoder (gone since JDK 9 and never in Android):
 * the one member RSAUtil calls, on java.util.Base64; line breaks in the input are skipped.
 */
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}

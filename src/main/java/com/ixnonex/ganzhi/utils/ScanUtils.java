/*
 * Decodes device QR codes of the form "<type>:<payload>", where type "1D" selects AES and "2D"
 * selects DES decryption, into a ScanMsgBean holding the equipment code and print count. Both
 * decryptQRCode overloads first validate through checkDeviceQRCode, then split, decrypt with the
 * key from getQRCodeSecret, and split the decrypted text again. They differ only on invalid input:
 * the Activity overload shows a dialog and returns null, while the other returns an empty bean.
 */
package com.ixnonex.ganzhi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.bean.ScanMsgBean;

public class ScanUtils {
    //根据二维码类型("1D"或"2D")返回对应的解密密钥，其他类型原样返回
    private static String getQRCodeSecret(String codeKey){
        // Callers in this class pass only a prefix already matched to "1D" or "2D", so the
        // fallback branch is never reached from here.
        if (codeKey.equals("1D")){
            return "AES_SECRET_KEY_PLACEHOLDER";
        } else if (codeKey.equals("2D")){
            return "DES_SECRET_KEY_PLACEHOLDER";
        } else {
            return codeKey;
        }
    }
    public static void startScan(Activity activity, int requestCode) {
    }
    /**
     * 解析设备编码二维码
     */
    public static ScanMsgBean decryptQRCode(Activity activity,String EquipmentCode) {
        ScanMsgBean bean = new ScanMsgBean();
        //校验是否为设备编码
        if(!checkDeviceQRCode(EquipmentCode)){
            // The raw scanned text is shown so the user sees what was read; callers of this
            // overload must null-check the result.
            new AlertDialog.Builder(activity)
                    .setNegativeButton(R.string.common_dialog_confirm, (dialoginterface, i) -> {dialoginterface.dismiss();})
                    .setTitle(R.string.common_dialog_title)
                    .setMessage("此二维码非设备编码，内容为：\n"+EquipmentCode)
                    .show();
            return null;
        }

        // Limit 2 keeps later colons inside the ciphertext, e.g. "1D:ab:cd" gives ["1D", "ab:cd"].
        String[] DecryptCodeArr = EquipmentCode.split(":",2);
        String decryptCode = "";
        //"1D"使用AES解密
        if (DecryptCodeArr[0].equals("1D")) {
            decryptCode = AESUtil.decryptData(DecryptCodeArr[1],(getQRCodeSecret(DecryptCodeArr[0])));
        }
        //"2D"使用DES解密
        else if (DecryptCodeArr[0].equals("2D")) {
            decryptCode = DESUtil.decrypt(DecryptCodeArr[1],(getQRCodeSecret(DecryptCodeArr[0])));
        }

        // Empty decrypted text leaves both bean fields unset, so the bean is returned empty, as
        // with invalid input in the other overload.
        if(!TextUtils.isEmpty(decryptCode)){
            // Decrypted "EQ01:3" sets equipment code "EQ01" and print count "3"; plain "EQ01" sets
            // only the equipment code.
            String[] QRCodeInfoArr = decryptCode.split(":",2);
            bean.setEquipmentCode(decryptCode.split(":",2)[0]);
            if(QRCodeInfoArr.length>1) {
                bean.setPrintCount(decryptCode.split(":", 2)[1]);
            }
        }

        return bean;
    }
    /**
     * 解析设备编码二维码
     */
    public static ScanMsgBean decryptQRCode(String EquipmentCode) {
        ScanMsgBean bean = new ScanMsgBean();
        //非设备编码(如只有类型, 无冒号后的内容)返回空的 bean
        if (!checkDeviceQRCode(EquipmentCode)) {
            return bean;
        }

        String[] DecryptCodeArr = EquipmentCode.split(":",2);
        String decryptCode = "";
        //"1D"使用AES解密
        if (DecryptCodeArr[0].equals("1D")) {
            decryptCode = AESUtil.decryptData(DecryptCodeArr[1],(getQRCodeSecret(DecryptCodeArr[0])));
        }
        //"2D"使用DES解密
        else if (DecryptCodeArr[0].equals("2D")) {
            decryptCode = DESUtil.decrypt(DecryptCodeArr[1],(getQRCodeSecret(DecryptCodeArr[0])));
        }

        if(!TextUtils.isEmpty(decryptCode)){
            String[] QRCodeInfoArr = decryptCode.split(":",2);
            bean.setEquipmentCode(decryptCode.split(":",2)[0]);
            if(QRCodeInfoArr.length>1) {
                bean.setPrintCount(decryptCode.split(":", 2)[1]);
            }
        }

        return bean;
    }
    /**
     * 设备编码校验
     */
    private static boolean checkDeviceQRCode(String Code){
        if(TextUtils.isEmpty(Code)){
            return false;
        }
        // "1D" without a colon fails with length 1, while "1D:" passes, because a positive split
        // limit keeps the trailing empty string, giving an empty payload.
        String[] DecryptCodeArr = Code.split(":",2);
        return DecryptCodeArr.length > 1 && (DecryptCodeArr[0].equals("1D") || DecryptCodeArr[0].equals("2D"));
    }
}

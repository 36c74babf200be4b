// Stand-in for the WNS SDK's native ECDH helper (com.tencent.wns.openssl.OpenSSLNative; Tencent's,
// served by no registry): an EC key pair on P-256 through java.security, its public key in X.509
// form, and the key agreed with the server's public key through javax.crypto's KeyAgreement.
package com.tencent.wns.openssl;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

public class OpenSSLNative {
    private KeyPair keyPair;

    /** A new key pair for this uin; its public key, or null when none can be made. */
    public byte[] generatePubKeyPro(String uin) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
            return keyPair.getPublic().getEncoded();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The key shared with the holder of this public key, or null when it cannot be agreed. */
    public byte[] generatePriKeyPro(byte[] serverPubKey, String uin) {
        if (keyPair == null) {
            return null;
        }
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(serverPubKey)), true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}

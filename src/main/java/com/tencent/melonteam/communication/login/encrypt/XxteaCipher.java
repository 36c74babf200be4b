/*
 * Block cipher over 32-bit words that encrypts and decrypts byte arrays with four key words.
 * encrypt packs the input big-endian into ints after a leading length word, pads with zeros to
 * whole 8-byte blocks, and enciphers each two-int block on its own. decrypt reverses this and
 * trims to the stored length. Each block runs 32 rounds that mix in the key words and a running
 * sum stepped by DELTA.
 */
package com.tencent.melonteam.communication.login.encrypt;

import app.core.common.check.AssertUtil;

public class XxteaCipher {
    private static final int ROUNDS = 32;
    private static final int DELTA = 0x9e3779b9;
    private static final int DECRYPT_SUM = -957401312;

    /**
     * The int[] constructor replaces this array with the caller's; the byte[] constructor fills it
     * in place, reading only the first 16 bytes.
     */
    private int[] key = new int[4];

    public XxteaCipher(int[] k) {
        this.key = k;
    }

    public XxteaCipher(byte[] k) {
        if (k == null) {
            throw new RuntimeException("Invalid key: Key was null");
        } else if (k.length < 16) {
            throw new RuntimeException("Invalid key: Length was less than 16 bytes");
        } else {
            int off = 0;

            // Little-endian: four bytes per key word.
            for(int i = 0; i < 4; ++i) {
                this.key[i] = k[off++] & 255 | (k[off++] & 255) << 8 | (k[off++] & 255) << 16 | (k[off++] & 255) << 24;
            }

        }
    }

    public byte[] decrypt(byte[] ciphertext) {
        AssertUtil.assertTrue(ciphertext.length % 4 == 0);
        AssertUtil.assertTrue(ciphertext.length / 4 % 2 == 1);
        int[] v = new int[ciphertext.length / 4];
        this.bytesToInts(ciphertext, v, 0);
        this.decipherBlocks(v);
        // v[0] was never enciphered, so it still holds the plaintext length, which drops the zero
        // padding from the last block.
        return this.intsToBytes(v, 1, v[0]);
    }

    // The first int holds the plaintext length, followed by the padded 8-byte blocks.
    public byte[] encrypt(byte[] plaintext) {
        // Example: 10 bytes need 2 blocks of 8, so v has 2*2+1 = 5 ints and the output is 20
        // bytes, which decrypt accepts as a multiple of 4 with an odd int count.
        int v[] = new int[((plaintext.length/8) + (plaintext.length%8 == 0 ? 0: 1))*2+1];
        v[0] = plaintext.length;
        bytesToInts(plaintext, v, 1);
        encipherBlocks(v);
        return intsToBytes(v, 0, v.length * 4);
    }

    void encipherBlocks(int v[]) {
        AssertUtil.assertTrue(v.length % 2 == 1);
        // Starting at 1 leaves v[0], the length word, unenciphered.
        for(int ofs = 1; ofs < v.length; ofs += 2) {
            int rounds = XxteaCipher.ROUNDS;
            int y = v[ofs];
            int z = v[(ofs + 1)];

            int sum;
            for(sum = 0; rounds-- > 0; ) {
                sum += XxteaCipher.DELTA;
                y += ((z << 4) + key[0] ^ z) + (z >>> 5 ^ sum) + key[1];
                z += ((y << 4) + key[2] ^ y) + (y >>> 5 ^ sum) + key[3];
            }
            v[ofs] = y;
            v[(ofs + 1)] = z;
        }
    }

    void decipherBlocks(int v[]) {
        AssertUtil.assertTrue(v.length % 2 == 1);
        for(int ofs = 1; ofs < v.length; ofs += 2) {
            int rounds = XxteaCipher.ROUNDS;
            int y = v[ofs];
            int z = v[(ofs + 1)];

            int sum;
            // Runs the encipher rounds backwards: sum starts at DECRYPT_SUM and falls by DELTA,
            // and z is undone before y because encipher updated y first.
            for(sum = DECRYPT_SUM; rounds-- > 0; sum -= XxteaCipher.DELTA) {
                z -= ((y << 4) + key[2] ^ y) + (y >>> 5 ^ sum) + key[3];
                y -= ((z << 4) + key[0] ^ z) + (z >>> 5 ^ sum) + key[1];
            }
            v[ofs] = y;
            v[(ofs + 1)] = z;
        }
    }

    void bytesToInts(byte bytes[], int ints[], int intlen) {
        AssertUtil.assertTrue(intlen + (bytes.length / 4) <= ints.length);
        // Only the first target int is zeroed here; later ones are zeroed as they are reached, and
        // a partial last int keeps zeros in its low bytes, which forms the padding.
        ints[intlen] = 0;
        int k = 24;
        int i = 0;

        while(i < bytes.length) {
            ints[intlen] |= (bytes[i++] & 255) << k;
            if (k == 0) {
                // The bound check stops a write past the end when the bytes exactly fill the last
                // int.
                if (++intlen < ints.length) {
                    ints[intlen] = 0;
                }
                k = 24;
            } else {
                k -= 8;
            }
        }
    }

    /**
     * Reads blen bytes big-endian, starting at ints[intlen], to match bytesToInts; a blen that is
     * not a multiple of 4 stops partway through an int.
     */
    byte[] intsToBytes(int ints[], int intlen, int blen) {
        AssertUtil.assertTrue(blen <= 4 * (ints.length - intlen));
        byte[] bytes = new byte[blen];
        int k = 24;
        int j = 0;

        for(int i = 0; i < bytes.length; ++i) {
            bytes[i] = (byte)(0xff & ints[intlen] >> k);
            k -= 8;
            j++;
            if (j == 4) {
                intlen++;
                k = 24;
                j = 0;
            }
        }

        return bytes;
    }
}

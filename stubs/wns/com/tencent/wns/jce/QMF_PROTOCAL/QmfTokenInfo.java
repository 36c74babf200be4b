// Stand-in for the WNS SDK's token (com.tencent.wns.jce.QMF_PROTOCAL.QmfTokenInfo; Tencent's, served
// by no registry): the JCE struct of a sign-in token, its type, key and extra keys.
package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.Collections;
import java.util.Map;

public final class QmfTokenInfo extends JceStruct {
    public int Type;
    public byte[] Key;
    public Map<Integer, byte[]> ext_key;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(Type, 0);
        if (Key != null) {
            out.write(Key, 1);
        }
        if (ext_key != null) {
            out.write(ext_key, 2);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream in) {
        Type = in.read(Type, 0, true);
        Key = in.read((byte[]) null, 1, false);
        ext_key = (Map<Integer, byte[]>) in.read((Object) Collections.singletonMap(0, new byte[0]), 2, false);
    }
}

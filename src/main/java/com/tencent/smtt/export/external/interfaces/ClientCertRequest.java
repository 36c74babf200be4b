/*
 * Abstract type with no state and seven abstract methods; one takes a PrivateKey with an
 * X509Certificate array, and the others take no arguments.
 */
package com.tencent.smtt.export.external.interfaces;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public abstract class ClientCertRequest {
    public abstract String[] c();


    public abstract Principal[] e();


    public abstract String b();


    public abstract int d();


    public abstract void a(PrivateKey privateKey, X509Certificate[] certificates);


    public abstract void a();


    public abstract void f();
}

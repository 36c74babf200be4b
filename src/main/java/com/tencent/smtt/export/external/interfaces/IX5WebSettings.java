/*
 * Settings interface for a web view: setJavaScriptEnabled plus dozens of letter-named methods.
 * Many letters name both a void method taking a boolean, int, long, String or enum and a
 * no-argument method returning a value. Five nested enums supply the typed choices. ZoomDensity
 * and TextSize each carry an int percentage set in their constructors, while PluginState,
 * RenderPriority and LayoutAlgorithm carry no data.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebSettings {
    /**
     * There are seven int constants: a to e run consecutively from -1 to 3, while f is 100 and g
     * is 15.
     */
    int a = -1;
    int b = 0;
    int c = 1;
    int d = 2;
    int e = 3;
    int f = 100;
    int g = 15;

    void A(boolean enabled);

    boolean A();

    PluginState B();

    void B(boolean enabled);

    void C(boolean enabled);

    boolean C();

    boolean D();

    boolean E();

    String F();

    boolean G();

    boolean H();

    boolean I();

    int J();

    boolean K();

    boolean L();

    boolean M();

    String N();

    TextSize O();

    boolean P();

    boolean Q();

    ZoomDensity R();

    String S();

    int a();

    void a(int value);

    void a(long value);

    void a(LayoutAlgorithm layoutAlgorithm);

    void a(PluginState pluginState);

    void a(RenderPriority renderPriority);

    void a(TextSize textSize);

    void a(ZoomDensity zoomDensity);

    void a(String value);

    void a(String key, boolean value);

    void a(boolean enabled);

    String b();

    void b(int value);

    void b(String value);

    void b(boolean enabled);

    String c();

    void c(int value);

    void c(String value);

    void c(boolean enabled);

    int d();

    void d(int value);

    void d(String value);

    void d(boolean enabled);

    int e();

    void e(int value);

    void e(String value);

    void e(boolean enabled);

    void f(int value);

    void f(String value);

    void f(boolean enabled);

    boolean f();

    int g();

    void g(String value);

    void g(boolean enabled);

    void h(String value);

    void h(boolean enabled);

    boolean h();

    String i();

    void i(String value);

    void i(boolean enabled);

    String j();

    void j(String value);

    void j(boolean enabled);

    int k();

    void k(String value);

    void k(boolean enabled);

    void l(String value);

    void l(boolean enabled);

    boolean l();

    void m(String value);

    void m(boolean enabled);

    boolean m();

    void n(boolean enabled);

    boolean n();

    String o();

    void o(boolean enabled);

    void p(boolean enabled);

    boolean p();

    LayoutAlgorithm q();

    void q(boolean enabled);

    void r(boolean enabled);

    boolean r();

    void s(boolean enabled);

    boolean s();

    void setJavaScriptEnabled(boolean enabled);

    String t();

    void t(boolean enabled);

    String u();

    void u(boolean enabled);

    int v();

    void v(boolean enabled);

    void w(boolean enabled);

    boolean w();

    void x(boolean enabled);

    boolean x();

    String y();

    void y(boolean enabled);

    void z(boolean enabled);

    boolean z();

    /**
     * Ordinals follow declaration order (ON 0, ON_DEMAND 1, OFF 2), so reordering the constants
     * changes the results of ordinal() and values().
     */
    enum PluginState {
        ON,
        ON_DEMAND,
        OFF
    }

    enum RenderPriority {
        NORMAL,
        HIGH,
        LOW
    }

    enum LayoutAlgorithm {
        NORMAL,
        SINGLE_COLUMN,
        NARROW_COLUMNS
    }

    /**
     * Each constant stores its constructor argument in a: FAR 150, MEDIUM 100 and CLOSE 75, so
     * FAR's value is twice CLOSE's.
     */
    enum ZoomDensity {
        FAR(150),
        MEDIUM(100),
        CLOSE(75);

        /**
         * Package-private and not final; of the code shown, only the constructor below writes it.
         */
        int a;

        ZoomDensity(int percent) {
            this.a = percent;
        }
    }

    /**
     * Values rise in steps of 25 from SMALLEST at 50 to LARGEST at 150, with NORMAL at 100; for
     * example, LARGER is 125, a quarter above NORMAL.
     */
    enum TextSize {
        SMALLEST(50),
        SMALLER(75),
        NORMAL(100),
        LARGER(125),
        LARGEST(150);

        int a;

        TextSize(int percent) {
            this.a = percent;
        }
    }
}

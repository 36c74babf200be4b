package app.util2;

/**
 * 以UTC时间将start（毫秒）加上count个时间单位，返回毫秒值
 */
public class LongMath {

    public static long compute(int count, long start) {
        // count is widened to long. start and the result are both milliseconds.
        return w.h.a.h_2.a(w.h.a.f_2.g(start), w.h.a.s_2.l)
                .h((long) count)
                .b(w.h.a.s_2.l)
                .c();
    }

}

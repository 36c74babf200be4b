/*
 * Holds a single shared string constant whose value is gdt_act_like.
 */
package app.gdt;

public class GdtConstants {

    public static final String ACT_LIKE = "gdt_act_like";

}

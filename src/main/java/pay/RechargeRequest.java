/*
 * Carries the amount, the change flag and the optional activity id that PayManager copies into a
 * Midas pay request; a new instance holds 0, false and a null actId.
 */
package pay;

public class
RechargeRequest {
    public int buyCount;
    public boolean canChange;
    public String actId;

    public RechargeRequest() {
        this.buyCount = 0;
        this.canChange = false;
    }

    @Override
    public String toString() {
        return "RechargeRequest{" +
                "buyCount=" + buyCount +
                ", isCanChange=" + canChange +
                ", actId='" + actId + '\'' +
                '}';
    }
}

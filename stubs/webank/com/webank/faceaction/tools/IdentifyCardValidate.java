// Stand-in for WeBank's face SDK (com.webank.faceaction.tools.IdentifyCardValidate): checks a
// resident ID number, 18 characters, the last the check character of the first 17 digits.
package com.webank.faceaction.tools;

public class IdentifyCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";

    /** Returns the number itself when it is valid, else a message that says what is wrong. */
    public static String validate_effective(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dX]")) {
            return "ID number must be 17 digits and a digit or X";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECKS.charAt(sum % 11) == idNumber.charAt(17) ? idNumber : "ID number check character is wrong";
    }
}

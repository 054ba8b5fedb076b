/*
 * Holds seven public int arrays with lengths 1, 2, 2, 16, 1, 5 and 4. Their values are set once,
 * in the static initializer that runs when the class is first loaded. Nothing in this class reads
 * them afterwards.
 */
package app.setup;

public final class AttrIds {
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;
    public static final int[] attrIdsF;
    public static final int[] attrIdsG;
    static {
        int[] a = new int[1];
        a[0] = 2130969505;
        attrIdsA = a;

        int[] b = new int[2];
        b[0] = 2130969333;
        b[1] = 2130969782;
        attrIdsB = b;

        int[] c = new int[2];
        c[0] = 2130968739;
        c[1] = 2130969332;
        attrIdsC = c;

        // The sixteen entries are written one index at a time into a local array. The finished
        // array is then assigned to its final field, as is done for every other array here.
        int[] d = new int[16];
        d[0] = 2130969295;
        d[1] = 2130969296;
        d[2] = 2130969297;
        d[3] = 2130969298;
        d[4] = 2130969341;
        d[5] = 2130969342;
        d[6] = 2130969343;
        d[7] = 2130969344;
        d[8] = 2130969930;
        d[9] = 2130969931;
        d[10] = 2130969932;
        d[11] = 2130969933;
        d[12] = 2130970098;
        d[13] = 2130970099;
        d[14] = 2130970100;
        d[15] = 2130970101;
        attrIdsD = d;

        int[] e = new int[1];
        e[0] = 2130968977;
        attrIdsE = e;

        int[] f = new int[5];
        f[0] = 2130969259;
        f[1] = 2130969260;
        f[2] = 2130969261;
        f[3] = 2130969262;
        f[4] = 2130969263;
        attrIdsF = f;

        int[] g = new int[4];
        g[0] = 2130969773;
        g[1] = 2130969774;
        g[2] = 2130969775;
        g[3] = 2130969776;
        attrIdsG = g;
    }
}

/*
 * Integer operation chosen by opcode. Opcode 1 returns dividend modulo divisor, and other opcodes
 * use the inherited apply. getDepth returns 3 only for opcode 0 with kind outside 1 to 3.
 */
package unnamed;

public final class ArithmeticOp extends DisplayUtils {
    public final byte opcode;

    public ArithmeticOp(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final int getDepth(int kind) {
        if (opcode == 0) {
            return (kind == 1 || kind == 2 || kind == 3) ? 1 : 3;
        }
        return 1;
    }

    @Override
    public int apply(int first, int dividend, int divisor) {
        if (opcode != 1) {
            return super.apply(first, dividend, divisor);
        }
        return dividend % divisor;
    }
}

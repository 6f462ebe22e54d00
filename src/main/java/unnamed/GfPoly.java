/*
 * Polynomial over a Galois field, with coefficients stored from the highest degree down to the
 * constant term. The constructor strips leading zeros, so the first coefficient is non-zero unless
 * the polynomial is the single zero. Addition XORs aligned coefficients. toString writes each term
 * with its coefficient shown as a power of a, read from the field's log table.
 */
package unnamed;

public final class GfPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GfPoly(GaloisField field, int[] coefficients) {
        int length = coefficients.length;
        // An empty array is rejected by reporting an error and then throwing a
        // NullPointerException.
        if (length != 0) {
            this.field = field;
            // A single coefficient, or an array whose first coefficient is non-zero, is kept as
            // given without copying.
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            // Strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // All zeros collapse to {0}; for example, {0,0,3,5} becomes {3,5} and {0,0,0} becomes
            // {0}.
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int trimmedLength = length - firstNonZero;
            int[] trimmed = new int[trimmedLength];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
            return;
        }
        ErrorReporter.reportError();
        throw null;
    }

    public final GfPoly addOrSubtract(GfPoly other) {
        GaloisField otherField = other.field;
        GaloisField field = this.field;
        if (field.equals(otherField)) {
            int[] larger = this.coefficients;
            // A first coefficient of 0 means the zero polynomial after normalization, so adding it
            // returns the other operand itself.
            if (larger[0] == 0) {
                return other;
            }
            int[] smaller = other.coefficients;
            if (smaller[0] == 0) {
                return this;
            }
            // Make larger hold the longer coefficient array
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            // The shorter array aligns with the low-order end, and XOR serves as both addition and
            // subtraction. For example, {1,2,3} with {4,5} copies 1, then 2^4=6 and 3^5=6, giving
            // {1,6,6}.
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int index = lengthDiff; index < larger.length; index++) {
                sum[index] = smaller[index - lengthDiff] ^ larger[index];
            }
            return new GfPoly(field, sum);
        }
        // Polynomials from different fields report an error and yield null.
        ErrorReporter.reportError("GenericGFPolys do not have same GenericGF field");
        return null;
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        // The builder capacity is only an estimate of eight characters per degree.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coeffs = this.coefficients;
            // Degree d sits at index length-1-d, so the terms print from the highest degree down.
            int coefficient = coeffs[coeffs.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term. Other coefficients
                // print by log value: 0 prints 1, 1 prints a, and 3 prints a^3.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        ErrorReporter.reportError();
                        return null;
                    }
                    int exponent = field.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                // Degree 0 prints no x part.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

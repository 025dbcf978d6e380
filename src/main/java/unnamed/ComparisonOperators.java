/*
 * Implements the binary comparison operators of an expression evaluator; the constructor registers
 * the eight ComparisonType values this class handles. evaluate checks the argument count against
 * 2, resolves both operands through the EvaluationContext, dispatches on the operator's ordinal
 * and returns the shared Value.TRUE or Value.FALSE. The greater-than forms reuse the less-than
 * helpers with operands swapped, and the negated forms invert isEqual or isIdentical. isEqual is a
 * loose equality that coerces mixed types, while the ordering helpers compare strings lexically
 * and other pairs numerically, returning false whenever NaN is involved.
 */
package unnamed;

import java.util.List;

public final class ComparisonOperators
        extends Operator {

    public ComparisonOperators() {
        this.operators.add(ComparisonType.EQUALS);
        this.operators.add(ComparisonType.GREATER_THAN);
        this.operators.add(ComparisonType.GREATER_THAN_EQUALS);
        this.operators.add(ComparisonType.IDENTITY_EQUALS);
        this.operators.add(ComparisonType.IDENTITY_NOT_EQUALS);
        this.operators.add(ComparisonType.LESS_THAN);
        this.operators.add(ComparisonType.LESS_THAN_EQUALS);
        this.operators.add(ComparisonType.NOT_EQUALS);
    }

    @Override
    public Value evaluate(String name, EvaluationContext context, List<Value> arguments) {
        // Operators.get(name) is looked up here for the count check and again for the switch
        // below.
        Operators.requireArgumentCount(Operators.get(name).name(), 2, arguments);
        Value _opd1 = context.resolve(arguments.get(0));
        Value _opd2 = context.resolve(arguments.get(1));
        boolean result;
        // Cases are ordinals of the operator returned by Operators.get
        switch (Operators.get(name).ordinal())
        {
            case 23: // ==
                result = isEqual(_opd1, _opd2);
                break;
            case 37: // >
                // a > b is computed as b < a, so it shares isLessThan's NaN and signed-zero
                // handling.
                result = isLessThan(_opd2, _opd1);
                break;
            case 38: // >=
                // a >= b becomes b <= a with the same swap.
                result = isLessThanOrEqual(_opd2, _opd1);
                break;
            case 39: // ===
                result = Operators.isIdentical(_opd1, _opd2);
                break;
            case 40: // !==
                result = !Operators.isIdentical(_opd1, _opd2);
                break;
            case 42: // <
                result = isLessThan(_opd1, _opd2);
                break;
            case 43: // <=
                result = isLessThanOrEqual(_opd1, _opd2);
                break;
            case 48: // !=
                result = !isEqual(_opd1, _opd2);
                break;
            default:
                // unsupportedOperation always throws
                unsupportedOperation(name);
                // throw null lets the compiler treat result as definitely assigned after the
                // switch.
                throw null;
        }
        return result
                ? Value.TRUE
                : Value.FALSE;
    }

    public static boolean isEqual(Value opd1, Value opd2) {
        boolean result;
        // Different runtime classes: one side is coerced and the method recurses until the classes
        // match or no rule applies. Example: NumberValue 5 against StringValue "5" recurses with
        // two NumberValue 5 operands and returns true. A BooleanValue on either side is turned
        // into a number before the ConvertibleValue rules are tried.
        if (!opd1.getClass().equals(opd2.getClass())) {
            // Undefined and null are loosely equal to each other in either order.
            if ((opd1 instanceof UndefinedValue || opd1 instanceof NullValue) &&
                (opd2 instanceof UndefinedValue || opd2 instanceof NullValue)) {
                return true;
            } else if((opd1 instanceof NumberValue) && (opd2 instanceof StringValue)) {
                return isEqual(opd1, new NumberValue(opd2.getNumber()));
            } else if((opd1 instanceof StringValue) && (opd2 instanceof NumberValue)) {
                return isEqual(new NumberValue(opd1.getNumber()), opd2);
            } else if((opd1 instanceof BooleanValue)) {
                return isEqual(new NumberValue(opd1.getNumber()), opd2);
            } else if((opd2 instanceof BooleanValue)) {
                return isEqual(opd1, new NumberValue(opd2.getNumber()));
            } else if(((opd1 instanceof StringValue) || (opd1 instanceof NumberValue)) && (opd2 instanceof ConvertibleValue)) {
                return isEqual(opd1, new StringValue(opd2.getString()));
            } else if((opd1 instanceof ConvertibleValue) && ((opd2 instanceof StringValue) || (opd2 instanceof NumberValue))) {
                return isEqual(new StringValue(opd1.getString()), opd2);
            } else {
                return false;
            }
        } else {
            // From here on both operands share a class, so two undefined or two null values are
            // equal.
            if(opd1 instanceof UndefinedValue || opd1 instanceof NullValue) {
                return true;
            }
            if(opd1 instanceof NumberValue) {
                // NaN makes the result false, even NaN compared with NaN.
                if(Double.isNaN((opd1.getNumber())) ||
                        Double.isNaN((opd2.getNumber()))) {
                    return false;
                }
                // Primitive == treats 0.0 and -0.0 as equal.
                return opd1.getNumber().doubleValue() == opd2.getNumber().doubleValue();
            }

            if(opd1 instanceof StringValue) {
                return ((StringValue)opd1).getString().equals(((StringValue)opd2).getString());
            }
            if(opd1 instanceof BooleanValue) {
                return opd1
                        .getBoolean()
                        .equals(opd2.getBoolean());
            }
            // Other same-class values are equal only when they are the same object.
            return opd1 == opd2;
        }
    }

    public static boolean isLessThan(Value opd1, Value opd2) {
        // A ConvertibleValue is replaced by its string form, so comparing it with a string becomes
        // a string comparison.
        if(opd1 instanceof ConvertibleValue) {
            opd1 = new StringValue(opd1.getString());
        }
        if(opd2 instanceof ConvertibleValue) {
            opd2 = new StringValue(opd2.getString());
        }

        if(opd1 instanceof StringValue && opd2 instanceof StringValue) {
            // String.compareTo orders by UTF-16 code units, so "10" < "9" is true.
            return opd1.getString().compareTo(opd2.getString()) < 0;
        }

        double cmp1 = opd1.getNumber();
        double cmp2 = opd2.getNumber();
        if(Double.isNaN(cmp1) || Double.isNaN(cmp2)) {
            return false;
        }

        // Signed zeros count as equal
        if(cmp1 == 0.0 && cmp2 == 0.0 || cmp1 == -0.0 && cmp2 == 0.0) {
            return false;
        }

        return Double.compare(cmp1, cmp2) < 0;
    }

    public static boolean isLessThanOrEqual(Value opd1, Value opd2) {
        if(opd1 instanceof ConvertibleValue) {
            opd1 = new StringValue(opd1.getString());
        }
        if(opd2 instanceof ConvertibleValue) {
            opd2 = new StringValue(opd2.getString());
        }

        // Two strings skip the NaN check and go straight to the swapped comparison.
        if(opd1 instanceof StringValue && opd2 instanceof StringValue){
        }
        else{
            if(Double.isNaN((opd1.getNumber().doubleValue())) ||
                    Double.isNaN((opd2.getNumber().doubleValue()))) {
                return false;
            }
        }
        // a <= b is computed as not (b < a). The NaN check above is needed because isLessThan
        // returns false for NaN, which this negation would turn into true. Example: NaN <= 1
        // returns false.
        return !isLessThan(opd2, opd1);
    }
}

package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Function {@code getValue(key, default)}: returns the string stored under the key for the
 * current scope, or the default when there is none.
 */
public final class GetValueFunction extends BaseFunction {

  /**
   * Used to retrieve the value of any variables.
   */
  public final ScopeState state;

  /**
   * Create a new instance of this function.
   */
  public GetValueFunction(ScopeState state) {
    super("getValue");

    this.state = state;
  }

  @Override
  public final Value evaluate(EvalContext context, List<Value> args) {
    // Exactly two arguments are required. Both are resolved before lookup, so a default that fails
    // to resolve throws even when the key is present.
    Arguments.checkArgCount("getValue", 2, args);
    Value keyValue = context.resolve(args.get(0));
    Value defaultValue = context.resolve(args.get(1));
    String key = keyValue.asString();

    String value = null;
    // Values are grouped per scope key. A scope with no map falls back to the default.
    Map<String, String> vars = state.store.values.get(state.key);
    if (vars != null && vars.containsKey(key)) {
      value = vars.get(key);
    }
    // A key that is present but maps to null also yields the default.
    return value == null ? defaultValue : new StringValue(value);
  }
}

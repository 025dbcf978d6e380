/*
 * Casts its input to ResultModel and returns it unchanged after checking that mapper is non-null.
 */
package unnamed;

import java.util.Objects;

public final class ResultMapper implements MapFunction {
    public final EntityMapper mapper;

    public ResultMapper(EntityMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        EntityMapper mapper = this.mapper;
        // Input of another type throws ClassCastException, and a null mapper throws
        // NullPointerException.
        ResultModel it = (ResultModel) o;
        Objects.requireNonNull(mapper);
        return it;
    }
}

/*
 * Stores field values keyed by descriptor in a FieldMap and checks each value's Java type before
 * storing it. setField copies a repeated value into a new list and checks every element. clone
 * builds a new set by replaying both the array entries and the overflow entries through setField.
 * equals and hashCode delegate to the map.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet<T extends FieldDescriptor<T>> {

    /**
     * Raw-typed shared instance built by the boolean constructor, whose zero-capacity map is made
     * immutable.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);
    public final FieldMap<T, Object> fields;
    public boolean hasNestedFields;
    public boolean immutable;

    public FieldSet() {
        this.fields = new SmallFieldMap<>(16);
    }

    /** Verifies that {@code value} is a valid type for {@code descriptor}. */
    public static final void checkFieldType(final FieldDescriptor descriptor, final Object value) {
        // Example: a descriptor whose java type has ordinal 1 accepts only a Long, so an Integer 5
        // throws IllegalArgumentException naming the field number and both types.
        final Type type = descriptor.getLiteType();
        final Charset CHARSET = ProtoInternal.UTF_8;
        boolean valid = false;
        // A null value fails here with NullPointerException, before the type switch.
        Objects.requireNonNull(value);
        final FieldType fieldType = type.javaType;
        // An ordinal outside 0 to 8 leaves valid false, so every value for such a type is
        // rejected.
        switch(fieldType.ordinal()) {
            case 0:
                valid = value instanceof Integer;
                break;
            case 1:
                valid = value instanceof Long;
                break;
            case 2:
                valid = value instanceof Float;
                break;
            case 3:
                valid = value instanceof Double;
                break;
            case 4:
                valid = value instanceof Boolean;
                break;
            case 5:
                valid = value instanceof String;
                break;
            case 6:
                // Accepts either a ByteString or a raw byte array.
                valid = value instanceof ByteString || value instanceof byte[];
                break;
            case 7:
                // Accepts either a plain Integer or an EnumLite.
                valid = value instanceof Integer || value instanceof EnumLite;
                break;
            case 8:
                valid = value instanceof MessageLite;
                break;
        }
        if (!valid) {
            throw new IllegalArgumentException(
                    String.format(
                            "Wrong object type used with protocol message reflection.\n"
                                    + "Field number: %d, field java type: %s, value type: %s\n",
                            descriptor.getNumber(),
                            descriptor.getLiteType().javaType,
                            value.getClass().getName()));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        FieldSet that = (FieldSet) o;
        return fields.equals(that.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    @Override
    public final Object clone() {
        // Starts from a new mutable set, so cloning an immutable set yields a mutable one.
        FieldSet clone = new FieldSet();
        for (int i = 0; i < fields.getArrayEntryCount(); i++) {
            Map.Entry<T, Object> entry = fields.getArrayEntryAt(i);
            clone.setField(entry.getKey(), entry.getValue());
        }
        // The map keeps entries in an array part and an overflow part; copying only one of them
        // would drop fields from the clone.
        for (Map.Entry entry : fields.overflowEntries.isEmpty()
                ? EmptyEntries.ITERABLE
                : fields.overflowEntries.entrySet()) {
            // Values go through setField again, so repeated lists are copied into fresh lists and
            // rechecked.
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        clone.hasNestedFields = hasNestedFields;
        return clone;
    }

    public final void setField(T descriptor, Object value) {
        // A repeated field requires a List, and each element is type-checked rather than the list
        // itself.
        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException(
                        "Wrong object type used with protocol message reflection.");
            }

            // Wrap the contents in a new list so that the caller cannot change
            // the list's contents after setting it.
            final List newList = new ArrayList();
            newList.addAll((List<?>) value);
            int listSize = newList.size();
            for (int i = 0; i < listSize; i++) {
                Object element = newList.get(i);
                checkFieldType(descriptor, element);
            }
            value = newList;
        } else {
            checkFieldType(descriptor, value);
        }
        this.fields.put(descriptor, value);
    }

    public FieldSet(boolean fieldState)
    {
        this.fields = new SmallFieldMap(0);
        // immutable starts false, so this block makes the map immutable and sets the flag.
        if (!this.immutable)
        {
            ((SmallFieldMap) this.fields).makeImmutable();
            this.immutable = true;
        }
        if (!this.immutable)
        {
            ((SmallFieldMap) this.fields).makeImmutable();
            this.immutable = true;
        }
    }
}

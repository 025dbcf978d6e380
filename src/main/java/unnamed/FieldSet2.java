/*
 * Holds field values keyed by descriptor in a sorted map and checks each value against the
 * descriptor's wire type before storing it. In setField, a repeated field must arrive as a List,
 * which is copied, and each element is checked. clone builds a new set by running every array
 * entry and then every overflow entry through setField again, and it copies the lazy-field flag.
 * equals and hashCode defer fully to the map, so two sets holding equal field values compare
 * equal.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet2<T extends FieldDescriptor<T>> {
    /**
     * A single empty set shared by every user of this constant.
     */
    public static final FieldSet2 DEFAULT_INSTANCE = new FieldSet2(true);
    public boolean hasLazyFields;
    public final SortedFieldMap<T, Object> fields;
    public boolean isImmutable;

    // Builds the shared empty instance whose map is made immutable right away.
    public FieldSet2(boolean immutable) {
        this.fields = new ArrayBackedMap(0);
        if (!isImmutable) {
            ((ArrayBackedMap) fields).makeImmutable();
            isImmutable = true;
        }
        if (!isImmutable) {
            ((ArrayBackedMap) fields).makeImmutable();
            isImmutable = true;
        }
    }

    /**
     * A null value throws NullPointerException before the type check. A mismatch throws
     * IllegalArgumentException giving the field number, the expected Java type and the actual
     * class.
     */
    public static final void verifyType(FieldDescriptor descriptor, Object obj) {
        WireFieldType fieldType = descriptor.getFieldType();
        Charset charset = Encoding.CHARSET;
        Objects.requireNonNull(obj);
        boolean isValidType;
        // Ordinals: int, long, float, double, boolean, string, bytes, enum, message.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                isValidType = obj instanceof Integer;
                break;
            case 1:
                isValidType = obj instanceof Long;
                break;
            case 2:
                isValidType = obj instanceof Float;
                break;
            case 3:
                isValidType = obj instanceof Double;
                break;
            case 4:
                isValidType = obj instanceof Boolean;
                break;
            case 5:
                isValidType = obj instanceof String;
                break;
            case 6:
                // Bytes accept either the ByteData wrapper or a raw byte array.
                isValidType = (obj instanceof ByteData) || (obj instanceof byte[]);
                break;
            case 7:
                // Enum values are checked as Integer, the same as int fields.
                isValidType = obj instanceof Integer;
                break;
            case 8:
                isValidType = obj instanceof ProtoMessage;
                break;
            default:
                isValidType = false;
                break;
        }
        if (!isValidType) {
            throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(descriptor.getNumber()), descriptor.getFieldType().javaType, obj.getClass().getName()}));
        }
    }

    @Override
    public final Object clone() {
        // Every value goes through setField again, so repeated lists are copied into new
        // ArrayLists and checked again rather than shared with this set.
        FieldSet2 copy = new FieldSet2();
        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            Map.Entry<T, Object> entry = this.fields.getArrayEntryAt(i);
            copy.setField(entry.getKey(), entry.getValue());
        }
        SortedFieldMap<T, Object> map = this.fields;
        // Overflow entries come after the array entries, and an empty overflow map is read through
        // the shared empty iterable.
        for (Map.Entry entry : map.overflowEntries.isEmpty() ? EmptyIterable.INSTANCE : map.overflowEntries.entrySet()) {
            copy.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        copy.hasLazyFields = this.hasLazyFields;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof FieldSet2) && this.fields.equals(((FieldSet2) obj).fields))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet2() {
        this.fields = new ArrayBackedMap(16);
    }

    /**
     * For example, a repeated int field given List.of(1, 2) stores a new ArrayList [1, 2]. Given
     * List.of(1, 2L) it throws at the Long after copying, and a non-List value for a repeated
     * field throws before any copy.
     */
    public final void setField(T descriptor, Object obj) {
        if (descriptor.isRepeated()) {
            if (!(obj instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) obj);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    verifyType(descriptor, arrayList.get(i));
                }
                obj = arrayList;
            }
        } else {
            verifyType(descriptor, obj);
        }
        this.fields.put(descriptor, obj);
    }
}

/*
 * Field kinds, each paired with its default value; ENUM and MESSAGE default to null.
 */
package protobuf.map;

public enum FieldType  {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(PharmacyAccountSource.EMPTY),
    ENUM(null),
    MESSAGE(null);


    public final Object defaultValue;
    private FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

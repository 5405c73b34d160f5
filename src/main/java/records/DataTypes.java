/*
 * Builds DataType instances from a name and an id for ProtoParser's case 0.
 */
package records;

import proto.DataType;

/** Where the creator makes its DataTypes. */
public final class DataTypes {
    private DataTypes() {
    }

    public static DataType create(String name, int id) {
        return new DataType(name, id);
    }
}

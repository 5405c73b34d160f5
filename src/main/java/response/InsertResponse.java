/*
 * Holds the data of an insert response and sends it as a ProtoParcelable.
 */
package response;

import android.os.Parcelable;

import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.InsertResponseProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/**
 * Carries a DataProto, written inside an InsertResponseProto since case 28 unwraps it with
 * getData().
 */
public class InsertResponse extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(28);

    public final DataProto proto;

    public InsertResponse(DataProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // A new wrapper is built on each call, so the bytes written parse as an
        // InsertResponseProto, which the reader then unwraps.
        return new InsertResponseProto(proto).toByteArray();
    }
}

/*
 * Holds the data of a read request and sends it as a ProtoParcelable.
 */
package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.ReadRequestProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/**
 * Carries a DataProto, written inside a ReadRequestProto since case 26 unwraps it with getData().
 */
public class ReadRequest extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(26);

    public final DataProto proto;

    public ReadRequest(DataProto proto) {
        this.proto = proto;
    }

    @Override
    public byte[] bytes() {
        // A new wrapper is built on each call, so the bytes written parse as a ReadRequestProto
        // and not as a bare DataProto.
        return new ReadRequestProto(proto).toByteArray();
    }
}

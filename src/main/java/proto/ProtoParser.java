/*
 * Rebuilds a ProtoParcelable from raw protobuf bytes and picks the message type by the kind set at
 * construction. Each kind parses one proto and wraps it in one of three ways: whole, by pulling
 * out its fields, or by unwrapping its data payload, as each class's bytes() wrote it. A parser
 * holds no state besides kind, so one instance can parse any number of byte arrays of its kind.
 */
package proto;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.AggregateRequestProto;
import androidx.health.platform.client.proto.ChangesResponseProto;
import androidx.health.platform.client.proto.ChangesTokenRequestProto;
import androidx.health.platform.client.proto.DataTypeProto;
import androidx.health.platform.client.proto.DeleteRequestProto;
import androidx.health.platform.client.proto.InsertResponseProto;
import androidx.health.platform.client.proto.PermissionProto;
import androidx.health.platform.client.proto.ReadRequestProto;
import androidx.health.platform.client.proto.ReadResponseProto;
import androidx.health.platform.client.proto.RequestContextProto;

import java.util.Objects;

import records.DataTypes;
import request.AggregateRequest;
import request.ChangesTokenRequest;
import request.DeleteRequest;
import request.ReadRequest;
import request.RequestContext;
import response.ChangesResponse;
import response.InsertResponse;
import response.ReadResponse;
import storage.ProtoParcelable;

/**
 * Turns the bytes that StorageReader maps from shared memory into the ProtoParcelable of one kind,
 * built as the inline branch of that kind's case in MultiTypeParcelCreator builds it.
 */
public final class ProtoParser {
    /**
     * Fixed at construction: values 0 to 8 each pick a specific message, and any other value falls
     * through to ReadResponse.
     */
    public final int kind;

    /** arity is the parser's one argument, the bytes; only kind picks what it builds. */
    public ProtoParser(int arity, int kind) {
        this.kind = kind;
    }

    public ProtoParcelable parse(byte[] bytes) {
        switch (kind) {
            case 0:
                DataTypeProto dataType = DataTypeProto.parseFrom(bytes);
                // hasName decides whether the name is present, so a message without a name yields
                // a DataType whose name is null.
                return DataTypes.create(dataType.hasName() ? dataType.getName() : null, dataType.getId());
            case 1:
                return new Permission(PermissionProto.parseFrom(bytes));
            case 2:
                return new AggregateRequest(AggregateRequestProto.parseFrom(bytes));
            case 3:
                return new ChangesTokenRequest(ChangesTokenRequestProto.parseFrom(bytes));
            case 4:
                return new DeleteRequest(DeleteRequestProto.parseFrom(bytes));
            case 5:
                RequestContextProto context = RequestContextProto.parseFrom(bytes);
                // The calling package passes through requireNonNull, so a NullPointerException
                // stops the build before a RequestContext can be made without one.
                return new RequestContext(Objects.requireNonNull(context.getCallingPackage()), context.getSdkVersion(), context.getPermissionToken(), context.getInForeground());
            case 6:
                // ReadRequest and InsertResponse hold only the inner DataProto, so the wrapper is
                // dropped here, and a missing payload throws.
                return new ReadRequest(Objects.requireNonNull(ReadRequestProto.parseFrom(bytes).getData()));
            case 7:
                return new ChangesResponse(ChangesResponseProto.parseFrom(bytes));
            case 8:
                return new InsertResponse(Objects.requireNonNull(InsertResponseProto.parseFrom(bytes).getData()));
            // Every kind outside 0 to 8, negative ones included, parses as a ReadResponse.
            default:
                return new ReadResponse(ReadResponseProto.parseFrom(bytes));
        }
    }
}

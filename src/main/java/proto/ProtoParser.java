package proto;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.a2_2;
import androidx.health.platform.client.proto.g2_2;
import androidx.health.platform.client.proto.k2_2;
import androidx.health.platform.client.proto.l0_2;
import androidx.health.platform.client.proto.m2_2;
import androidx.health.platform.client.proto.o2_2;
import androidx.health.platform.client.proto.q2_2;
import androidx.health.platform.client.proto.r2;
import androidx.health.platform.client.proto.t2_2;
import androidx.health.platform.client.proto.u2_2;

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
    public final int kind;

    /** arity is the parser's one argument, the bytes; only kind picks what it builds. */
    public ProtoParser(int arity, int kind) {
        this.kind = kind;
    }

    public ProtoParcelable parse(byte[] bytes) {
        switch (kind) {
            case 0:
                l0_2 dataType = l0_2.v(bytes);
                return DataTypes.create(dataType.t() ? dataType.s() : null, dataType.r());
            case 1:
                return new Permission(a2_2.s(bytes));
            case 2:
                return new AggregateRequest(g2_2.u(bytes));
            case 3:
                return new ChangesTokenRequest(k2_2.s(bytes));
            case 4:
                return new DeleteRequest(m2_2.w(bytes));
            case 5:
                o2_2 context = o2_2.y(bytes);
                return new RequestContext(Objects.requireNonNull(context.t()), context.w(), context.v(), context.u());
            case 6:
                return new ReadRequest(Objects.requireNonNull(q2_2.s(bytes).q()));
            case 7:
                return new ChangesResponse(r2.q(bytes));
            case 8:
                return new InsertResponse(Objects.requireNonNull(t2_2.s(bytes).q()));
            default:
                return new ReadResponse(u2_2.r(bytes));
        }
    }
}

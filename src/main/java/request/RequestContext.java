/*
 * Describes the caller of the health service by package, SDK version, permission token and
 * foreground state, and sends these as a RequestContextProto through ProtoParcelable.
 */
package request;

import android.os.Parcelable;

import androidx.health.platform.client.proto.RequestContextProto;

import app.health.parcel.MultiTypeParcelCreator;
import storage.ProtoParcelable;

/** Who is calling the health service, read back by case 25. */
public class RequestContext extends ProtoParcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(25);

    /**
     * ProtoParser passes the calling package through requireNonNull, so a parsed context never
     * holds null in this field.
     */
    public String callingPackage;
    public int sdkVersion;
    public String permissionToken;
    public boolean inForeground;

    public RequestContext(String callingPackage, int sdkVersion, String permissionToken, boolean inForeground) {
        this.callingPackage = callingPackage;
        this.sdkVersion = sdkVersion;
        this.permissionToken = permissionToken;
        this.inForeground = inForeground;
    }

    @Override
    public byte[] bytes() {
        return new RequestContextProto(callingPackage, sdkVersion, permissionToken, inForeground).toByteArray();
    }
}

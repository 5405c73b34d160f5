/*
 * Holds a request to bind a service: a version and ids, the calling package and a binder, scopes,
 * extras, an account, two feature arrays, telemetry switches, flags and an attribution tag.
 * Writing is handed to MultiTypeParcelCreator.writeRequest, so the writer and case 20's reader sit
 * in one class and share a single field layout.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.health.parcel.MultiTypeParcelCreator;
import result.Feature;

/** A request to bind a service, read back by case 20 of MultiTypeParcelCreator. */
public class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(20);
    /** Shared defaults that case 20 keeps when the parcel carries no scopes or features. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public int version;
    public int serviceId;
    public int clientVersion;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] defaultFeatures;
    public Feature[] apiFeatures;
    public boolean telemetryRequested;
    /**
     * This field has the same name as the writeToParcel parameter, so inside that method an
     * unqualified flags means the parcel flags, and this field has to be reached through the
     * object.
     */
    public int flags;
    public boolean telemetryEnabled;
    public String attributionTag;

    /** Takes the fields in the order case 20 passes them. */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean telemetryRequested, int flags, boolean telemetryEnabled, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.telemetryRequested = telemetryRequested;
        this.flags = flags;
        this.telemetryEnabled = telemetryEnabled;
        this.attributionTag = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order and framing are all decided by writeRequest, so any layout change has to
        // be made there together with case 20.
        MultiTypeParcelCreator.writeRequest(this, dest, flags);
    }
}

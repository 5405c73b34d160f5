/*
 * Turns Parcel data back into objects for thirty kinds of values: types 0 through 28 each have
 * their own branch, and every other value falls to the last one. The type is chosen once in the
 * constructor, and both Creator methods switch on it. Three wire formats are read. Some branches
 * read fields one after another in a fixed order. Others read a tagged object, where each field
 * carries a header and the object has an end position. The rest read a storage flag followed by
 * serialized proto bytes. writeRequest produces the tagged layout that type 20 reads back, so the
 * field numbers in the two must stay in step.
 */
package app.health.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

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
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Objects;

import check.Checks;

import fragment.BackStackEntry;
import fragment.BackStackState;
import fragment.FragmentState;
import fragment.LaunchedInfo;
import fragment.ManagerState;

import proto.DataType;
import proto.ProtoParser;

import reader.ParcelReader;

import records.DataTypes;

import request.AggregateRequest;
import request.ChangesTokenRequest;
import request.DeleteRequest;
import request.ReadRequest;
import request.RequestContext;

import response.ChangesResponse;
import response.InsertResponse;
import response.ReadResponse;

import result.Feature;
import result.ResultDetail;

import service.ConnectionConfig;
import service.ConnectionInfo;
import service.ServiceConfig;
import service.ServiceRequest;
import service.TelemetryData;
import service.TelemetryEntry;

import storage.StorageReader;

import text.StringUtil;

import view.CheckedState;

import widget.SavedState;

import writer.ParcelWriter;

/**
 * A single Creator class serves many Parcelable types. Each instance is bound to one kind by its
 * type. createFromParcel and newArray must map the same type value to the same class, or arrays
 * and elements will disagree.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 pick a specific branch in both methods. Any other value, including negatives,
     * reaches the default branch, which reads and allocates ReadResponse.
     */
    public final int type;

    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a ServiceRequest as one tagged object whose field numbers 1 through 8 and 10 through
     * 15 match the cases read by type 20. No field 9 is written, and the type 20 reader skips
     * field 9 like any unknown field.
     */
    public static void writeRequest(ServiceRequest request, Parcel parcel, int flags) {
        // The returned start position is passed to finishObjectHeader after the last field, so the
        // object's extent covers everything written in between. Any field written after that call
        // would fall outside the object that the reader bounds by its end position.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelWriter.OBJECT_ID);
        // Each int field is preceded by a header carrying its field number and the 4 bytes of the
        // int that follows. Type 20 reads these with ParcelReader.readInt.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        // The binder field is written only when a binder exists. A parcel without field 5 leaves
        // the reader's binder at its initial null, so a null binder survives the round trip.
        if (request.binder != null) {
            // The binder gets its own nested start and finish so that it carries a size. The type
            // 20 reader uses that size to jump past it.
            int binderStart = ParcelWriter.beginObjectHeader(parcel, 5);
            parcel.writeStrongBinder(request.binder);
            ParcelWriter.finishObjectHeader(parcel, binderStart);
        }
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as ints 1 or 0 under a 4-byte header. Type 20 reads them back with
        // ParcelReader.readBoolean.
        parcel.writeInt(request.telemetryRequested ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.flags);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.telemetryEnabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        // Closing the object must come last; see the note on the start position above.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branches below consume the parcel from its current position. Each one must read
        // exactly what the matching writer wrote, in the same order, or later values in the same
        // parcel are misread.
        switch (this.type) {
            case 0:
                // Calling getClass dereferences the parcel, so a null parcel throws
                // NullPointerException before anything is read. The other branches that begin this
                // way use it for the same reason.
                parcel.getClass();
                // The result code comes first. The next int is a presence flag: 0 means no Intent
                // follows and null is used; any other value means an Intent is read with
                // Intent.CREATOR. For example, the ints 5 and 0 give an IntentResult with code 5
                // and no Intent.
                int resultCode = parcel.readInt();
                return new IntentResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 1:
                parcel.getClass();
                // The IntentSender is read first and must be present. sender.getClass() throws
                // NullPointerException when readParcelable yields null.
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                sender.getClass();
                // Java evaluates arguments left to right, so the fill-in Intent is read before the
                // two ints, matching the order they were written.
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                // The SavedState constructor consumes its own part of the parcel first. The extra
                // int must be read after it, in that order.
                SavedState savedState = new SavedState(parcel);
                savedState.state = parcel.readInt();
                return savedState;
            case 3:
                // The CheckedState constructor reads first. The following byte is treated as true
                // when it is nonzero and false only when it is 0.
                CheckedState checkedState = new CheckedState(parcel);
                checkedState.checked = parcel.readByte() != 0;
                return checkedState;
            case 4:
                return new ParcelImpl(parcel);
            case 5:
                parcel.getClass();
                // A storage flag comes first. 0 means the proto bytes are inline as a byte array,
                // and 1 hands the parcel to StorageReader. For any other value, Checks.fail is
                // called with the value, and null is returned if that call returns.
                int dataTypeStorage = parcel.readInt();
                if (dataTypeStorage != 0) {
                    if (dataTypeStorage == 1) {
                        // Each storage-backed type passes its own second ProtoParser argument. It
                        // is 0 here and rises by one per later type, up to 9 in the default
                        // branch.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 0));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", dataTypeStorage));
                    return null;
                }
                byte[] dataTypeBytes = parcel.createByteArray();
                // A null byte array yields a null result rather than an exception.
                if (dataTypeBytes == null) {
                    return null;
                }
                DataTypeProto dataTypeProto = DataTypeProto.parseFrom(dataTypeBytes);
                // The name is passed only when the proto has one; otherwise null goes to
                // DataTypes.create along with the id.
                return DataTypes.create(dataTypeProto.hasName() ? dataTypeProto.getName() : null, dataTypeProto.getId());
            case 6:
                // validateObjectHeader returns the position where this object ends. The loop reads
                // headers until the cursor reaches it.
                int resultEnd = ParcelReader.validateObjectHeader(parcel);
                String resultMessage = null;
                PendingIntent resultIntent = null;
                int resultVersion = 0;
                int resultStatusCode = 0;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    // The cast keeps the low 16 bits of the header, which are the field number.
                    // The rest of the header is left for the ParcelReader calls that read or skip
                    // the field body.
                    char resultField = (char) resultHeader;
                    if (resultField == 1) {
                        resultVersion = ParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 2) {
                        resultStatusCode = ParcelReader.readInt(parcel, resultHeader);
                    } else if (resultField == 3) {
                        resultIntent = (PendingIntent) ParcelReader.createParcelable(parcel, resultHeader, PendingIntent.CREATOR);
                    } else if (resultField != 4) {
                        ParcelReader.skipUnknownField(parcel, resultHeader);
                    } else {
                        resultMessage = ParcelReader.createString(parcel, resultHeader);
                    }
                }
                // Confirms that reading stopped exactly at the object's end before the result is
                // built. Every tagged branch below ends this way.
                ParcelReader.ensureAtEnd(parcel, resultEnd);
                return new ResultDetail(resultVersion, resultStatusCode, resultIntent, resultMessage);
            case 7:
                int featureEnd = ParcelReader.validateObjectHeader(parcel);
                String featureName = null;
                // A Feature without field 2 gets code 0.
                int featureCode = 0;
                // Stays -1 when field 3 is absent, so a Feature read without a version is marked
                // -1 rather than 0.
                long featureVersion = -1;
                while (parcel.dataPosition() < featureEnd) {
                    int featureHeader = parcel.readInt();
                    char featureField = (char) featureHeader;
                    if (featureField == 1) {
                        featureName = ParcelReader.createString(parcel, featureHeader);
                    } else if (featureField == 2) {
                        featureCode = ParcelReader.readInt(parcel, featureHeader);
                    } else if (featureField != 3) {
                        ParcelReader.skipUnknownField(parcel, featureHeader);
                    } else {
                        // The header's size is checked against 8 bytes before the raw long is
                        // read.
                        ParcelReader.ensureSize(parcel, featureHeader, 8);
                        featureVersion = parcel.readLong();
                    }
                }
                ParcelReader.ensureAtEnd(parcel, featureEnd);
                return new Feature(featureVersion, featureName, featureCode);
            case 8:
                int scopeEnd = ParcelReader.validateObjectHeader(parcel);
                // Without field 1 the Scope gets version 0, and without field 2 its URI stays
                // null.
                int scopeVersion = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    char scopeField = (char) scopeHeader;
                    if (scopeField == 1) {
                        scopeVersion = ParcelReader.readInt(parcel, scopeHeader);
                    } else if (scopeField != 2) {
                        ParcelReader.skipUnknownField(parcel, scopeHeader);
                    } else {
                        scopeUri = ParcelReader.createString(parcel, scopeHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, scopeEnd);
                return new Scope(scopeUri, scopeVersion);
            // The field order here differs from type 6: code is field 1, message field 2, intent
            // field 3. Field 4 holds a nested ResultDetail built by the type 6 layout through
            // ResultDetail.CREATOR.
            case 9:
                int statusEnd = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                PendingIntent statusIntent = null;
                ResultDetail statusDetail = null;
                String statusMessage = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusField = (char) statusHeader;
                    if (statusField == 1) {
                        statusCode = ParcelReader.readInt(parcel, statusHeader);
                    } else if (statusField == 2) {
                        statusMessage = ParcelReader.createString(parcel, statusHeader);
                    } else if (statusField == 3) {
                        statusIntent = (PendingIntent) ParcelReader.createParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                    } else if (statusField != 4) {
                        ParcelReader.skipUnknownField(parcel, statusHeader);
                    } else {
                        statusDetail = (ResultDetail) ParcelReader.createParcelable(parcel, statusHeader, ResultDetail.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, statusEnd);
                return new Status(statusCode, statusMessage, statusIntent, statusDetail);
            case 10:
                // Types 10, 11 and 14 hand the whole parcel to the class's own constructor, which
                // decides what to read.
                return new BackStackState(parcel);
            case 11:
                return new BackStackEntry(parcel);
            case 12:
                LaunchedInfo launchedInfo = new LaunchedInfo();
                // The key is read before the request code, matching the order the writer used.
                launchedInfo.key = parcel.readString();
                launchedInfo.requestCode = parcel.readInt();
                return launchedInfo;
            case 13:
                // The initial values set here are replaced by the reads that follow. These eight
                // reads must stay in this order: active ids, added ids, back stack array, back
                // stack index, primary id, result keys, results, launched infos.
                ManagerState managerState = new ManagerState();
                managerState.primaryId = null;
                managerState.resultKeys = new ArrayList<>();
                managerState.results = new ArrayList<>();
                managerState.activeIds = parcel.createStringArrayList();
                managerState.addedIds = parcel.createStringArrayList();
                // The back stack elements are built with BackStackState.CREATOR, which serves type
                // 10 here. Results and launched infos below likewise use the creators of types 11
                // and 12.
                managerState.backStack = (BackStackState[]) parcel.createTypedArray(BackStackState.CREATOR);
                managerState.backStackIndex = parcel.readInt();
                managerState.primaryId = parcel.readString();
                managerState.resultKeys = parcel.createStringArrayList();
                managerState.results = parcel.createTypedArrayList(BackStackEntry.CREATOR);
                managerState.launchedInfos = parcel.createTypedArrayList(LaunchedInfo.CREATOR);
                return managerState;
            case 14:
                return new FragmentState(parcel);
            case 15:
                int dataEnd = ParcelReader.validateObjectHeader(parcel);
                int dataVersion = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < dataEnd) {
                    int dataHeader = parcel.readInt();
                    char dataField = (char) dataHeader;
                    if (dataField == 1) {
                        dataVersion = ParcelReader.readInt(parcel, dataHeader);
                    } else if (dataField != 2) {
                        ParcelReader.skipUnknownField(parcel, dataHeader);
                    } else {
                        // Field 2 is a list with its own size. The position after the size is
                        // remembered, and after the list is built the cursor is set to that
                        // position plus the size. This leaves the cursor at the field's end
                        // whatever the list consumed; for example, a size of 40 starting at
                        // position 100 moves the cursor to 140. A size of 0 means no list, and
                        // entries become null.
                        int entriesSize = ParcelReader.readSize(parcel, dataHeader);
                        int entriesPosition = parcel.dataPosition();
                        if (entriesSize != 0) {
                            // Each element is read with TelemetryEntry.CREATOR, which for this
                            // class serves type 16.
                            entries = parcel.createTypedArrayList(TelemetryEntry.CREATOR);
                            parcel.setDataPosition(entriesPosition + entriesSize);
                        } else {
                            entries = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, dataEnd);
                return new TelemetryData(dataVersion, entries);
            case 16:
                int entryEnd = ParcelReader.validateObjectHeader(parcel);
                int entryMethodKey = 0;
                int entryResultCode = 0;
                int entryConnectionCode = 0;
                long entryStartMillis = 0;
                long entryEndMillis = 0;
                String entryModuleId = null;
                String entryEntryPoint = null;
                int entryServiceId = 0;
                // Latency stays -1 when field 9 is absent. Every other int field defaults to 0.
                int entryLatency = -1;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    switch ((char) entryHeader) {
                        case 1:
                            entryMethodKey = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 2:
                            entryResultCode = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 3:
                            entryConnectionCode = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 4:
                            // Fields 4 and 5 are raw longs, so each header's size is checked
                            // against 8 bytes before reading.
                            ParcelReader.ensureSize(parcel, entryHeader, 8);
                            entryStartMillis = parcel.readLong();
                            break;
                        case 5:
                            ParcelReader.ensureSize(parcel, entryHeader, 8);
                            entryEndMillis = parcel.readLong();
                            break;
                        case 6:
                            entryModuleId = ParcelReader.createString(parcel, entryHeader);
                            break;
                        case 7:
                            entryEntryPoint = ParcelReader.createString(parcel, entryHeader);
                            break;
                        case 8:
                            entryServiceId = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        case 9:
                            entryLatency = ParcelReader.readInt(parcel, entryHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, entryHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, entryEnd);
                return new TelemetryEntry(entryMethodKey, entryResultCode, entryConnectionCode, entryStartMillis, entryEndMillis, entryModuleId, entryEntryPoint, entryServiceId, entryLatency);
            case 17:
                // Absent fields leave both flags false and the three ints at 0.
                int configEnd = ParcelReader.validateObjectHeader(parcel);
                boolean invocationsEnabled = false;
                boolean timingEnabled = false;
                int configVersion = 0;
                int batchPeriod = 0;
                int maxBatchSize = 0;
                while (parcel.dataPosition() < configEnd) {
                    int configHeader = parcel.readInt();
                    char configField = (char) configHeader;
                    if (configField == 1) {
                        configVersion = ParcelReader.readInt(parcel, configHeader);
                    } else if (configField == 2) {
                        invocationsEnabled = ParcelReader.readBoolean(parcel, configHeader);
                    } else if (configField == 3) {
                        timingEnabled = ParcelReader.readBoolean(parcel, configHeader);
                    } else if (configField == 4) {
                        batchPeriod = ParcelReader.readInt(parcel, configHeader);
                    } else if (configField != 5) {
                        ParcelReader.skipUnknownField(parcel, configHeader);
                    } else {
                        maxBatchSize = ParcelReader.readInt(parcel, configHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, configEnd);
                return new ServiceConfig(configVersion, invocationsEnabled, timingEnabled, batchPeriod, maxBatchSize);
            case 18:
                int infoEnd = ParcelReader.validateObjectHeader(parcel);
                Bundle infoExtras = null;
                ConnectionConfig infoConfig = null;
                int infoType = 0;
                Feature[] infoFeatures = null;
                while (parcel.dataPosition() < infoEnd) {
                    int infoHeader = parcel.readInt();
                    char infoField = (char) infoHeader;
                    if (infoField == 1) {
                        // Field 1 is a Bundle, field 2 an array of Feature built by the type 7
                        // layout, field 3 an int, and field 4 a nested ConnectionConfig built by
                        // the type 19 layout.
                        infoExtras = ParcelReader.createBundle(parcel, infoHeader);
                    } else if (infoField == 2) {
                        infoFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, infoHeader, Feature.CREATOR);
                    } else if (infoField == 3) {
                        infoType = ParcelReader.readInt(parcel, infoHeader);
                    } else if (infoField != 4) {
                        ParcelReader.skipUnknownField(parcel, infoHeader);
                    } else {
                        infoConfig = (ConnectionConfig) ParcelReader.createParcelable(parcel, infoHeader, ConnectionConfig.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, infoEnd);
                // ConnectionInfo is filled by assigning fields after the loop, so each value stays
                // null or 0 when its field was absent.
                ConnectionInfo connectionInfo = new ConnectionInfo();
                connectionInfo.extras = infoExtras;
                connectionInfo.features = infoFeatures;
                connectionInfo.connectionType = infoType;
                connectionInfo.config = infoConfig;
                return connectionInfo;
            case 19:
                int connectionEnd = ParcelReader.validateObjectHeader(parcel);
                ServiceConfig connectionRoot = null;
                boolean connectionInvocations = false;
                boolean connectionTiming = false;
                int maxLogged = 0;
                int[] allowedKeys = null;
                int[] blockedKeys = null;
                while (parcel.dataPosition() < connectionEnd) {
                    int connectionHeader = parcel.readInt();
                    switch ((char) connectionHeader) {
                        case 1:
                            // Field 1 nests a ServiceConfig in the type 17 layout.
                            connectionRoot = (ServiceConfig) ParcelReader.createParcelable(parcel, connectionHeader, ServiceConfig.CREATOR);
                            break;
                        case 2:
                            connectionInvocations = ParcelReader.readBoolean(parcel, connectionHeader);
                            break;
                        case 3:
                            connectionTiming = ParcelReader.readBoolean(parcel, connectionHeader);
                            break;
                        case 4:
                            // The int arrays in fields 4 and 6 follow the same size-and-jump rule
                            // as the telemetry list. A size of 0 leaves the array null, and
                            // otherwise the cursor is set past the field after createIntArray.
                            int allowedSize = ParcelReader.readSize(parcel, connectionHeader);
                            int allowedPosition = parcel.dataPosition();
                            if (allowedSize != 0) {
                                allowedKeys = parcel.createIntArray();
                                parcel.setDataPosition(allowedPosition + allowedSize);
                                break;
                            } else {
                                allowedKeys = null;
                                break;
                            }
                        case 5:
                            maxLogged = ParcelReader.readInt(parcel, connectionHeader);
                            break;
                        case 6:
                            int blockedSize = ParcelReader.readSize(parcel, connectionHeader);
                            int blockedPosition = parcel.dataPosition();
                            if (blockedSize != 0) {
                                blockedKeys = parcel.createIntArray();
                                parcel.setDataPosition(blockedPosition + blockedSize);
                                break;
                            } else {
                                blockedKeys = null;
                                break;
                            }
                        default:
                            ParcelReader.skipUnknownField(parcel, connectionHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, connectionEnd);
                // The constructor takes maxLogged between the two key arrays, which differs from
                // the field numbering (allowed keys are field 4, max logged field 5).
                return new ConnectionConfig(connectionRoot, connectionInvocations, connectionTiming, allowedKeys, maxLogged, blockedKeys);
            case 20:
                int requestEnd = ParcelReader.validateObjectHeader(parcel);
                // Fields that are absent keep these defaults: an empty Bundle, the DEFAULT_SCOPES
                // and DEFAULT_FEATURES constants, null for the objects and strings, 0 for the
                // ints, and false for the booleans.
                Bundle requestExtras = new Bundle();
                Scope[] requestScopes = ServiceRequest.DEFAULT_SCOPES;
                Feature[] requestDefaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                Account requestAccount = null;
                IBinder requestBinder = null;
                String requestPackage = null;
                String requestAttributionTag = null;
                // Starts from the DEFAULT_FEATURES constant held in requestDefaultFeatures at this
                // point. Reading field 10 later does not change it.
                Feature[] requestApiFeatures = requestDefaultFeatures;
                int requestFlags = 0;
                int requestVersion = 0;
                int requestServiceId = 0;
                int requestClientVersion = 0;
                boolean requestTelemetry = false;
                boolean requestTelemetryEnabled = false;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    switch ((char) requestHeader) {
                        case 1:
                            requestVersion = ParcelReader.readInt(parcel, requestHeader);
                            break;
                        case 2:
                            requestServiceId = ParcelReader.readInt(parcel, requestHeader);
                            break;
                        case 3:
                            requestClientVersion = ParcelReader.readInt(parcel, requestHeader);
                            break;
                        case 4:
                            requestPackage = ParcelReader.createString(parcel, requestHeader);
                            break;
                        case 5:
                            // The binder field follows the size-and-jump rule. After
                            // readStrongBinder, the cursor is set to the saved position plus the
                            // size, and a size of 0 leaves the binder null.
                            int binderSize = ParcelReader.readSize(parcel, requestHeader);
                            int binderPosition = parcel.dataPosition();
                            if (binderSize != 0) {
                                requestBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(binderPosition + binderSize);
                                break;
                            } else {
                                requestBinder = null;
                                break;
                            }
                        case 6:
                            requestScopes = (Scope[]) ParcelReader.createTypedArray(parcel, requestHeader, Scope.CREATOR);
                            break;
                        case 7:
                            requestExtras = ParcelReader.createBundle(parcel, requestHeader);
                            break;
                        case 8:
                            requestAccount = (Account) ParcelReader.createParcelable(parcel, requestHeader, Account.CREATOR);
                            break;
                        // Field 9 shares the default branch, so it is skipped like any
                        // unrecognised field number.
                        case 9:
                        default:
                            ParcelReader.skipUnknownField(parcel, requestHeader);
                            break;
                        case 10:
                            requestDefaultFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, requestHeader, Feature.CREATOR);
                            break;
                        case 11:
                            requestApiFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, requestHeader, Feature.CREATOR);
                            break;
                        case 12:
                            // Field 12 and field 14 are the two booleans that writeRequest emits
                            // as 1 or 0.
                            requestTelemetry = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 13:
                            requestFlags = ParcelReader.readInt(parcel, requestHeader);
                            break;
                        case 14:
                            requestTelemetryEnabled = ParcelReader.readBoolean(parcel, requestHeader);
                            break;
                        case 15:
                            requestAttributionTag = ParcelReader.createString(parcel, requestHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, requestEnd);
                // The arguments follow field order 1 through 8 and then 10 through 15, the same
                // order writeRequest writes them.
                return new ServiceRequest(requestVersion, requestServiceId, requestClientVersion, requestPackage, requestBinder, requestScopes, requestExtras, requestAccount, requestDefaultFeatures, requestApiFeatures, requestTelemetry, requestFlags, requestTelemetryEnabled, requestAttributionTag);
            case 21:
                parcel.getClass();
                int permissionStorage = parcel.readInt();
                if (permissionStorage != 0) {
                    if (permissionStorage == 1) {
                        // Same storage handling as type 5, with the second ProtoParser argument 1.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 1));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", permissionStorage));
                    return null;
                }
                byte[] permissionBytes = parcel.createByteArray();
                if (permissionBytes == null) {
                    return null;
                }
                // A null byte array returns null. Otherwise the parsed PermissionProto is wrapped
                // whole in a Permission.
                return new Permission(PermissionProto.parseFrom(permissionBytes));
            case 22:
                parcel.getClass();
                int aggregateStorage = parcel.readInt();
                if (aggregateStorage != 0) {
                    if (aggregateStorage == 1) {
                        // Types 22 to 24 follow the type 5 pattern with second arguments 2, 3 and
                        // 4. Each wraps its parsed proto directly when bytes are present.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 2));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", aggregateStorage));
                    return null;
                }
                byte[] aggregateBytes = parcel.createByteArray();
                return aggregateBytes == null ? null : new AggregateRequest(AggregateRequestProto.parseFrom(aggregateBytes));
            case 23:
                parcel.getClass();
                int tokenStorage = parcel.readInt();
                if (tokenStorage != 0) {
                    if (tokenStorage == 1) {
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 3));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", tokenStorage));
                    return null;
                }
                byte[] tokenBytes = parcel.createByteArray();
                return tokenBytes == null ? null : new ChangesTokenRequest(ChangesTokenRequestProto.parseFrom(tokenBytes));
            case 24:
                parcel.getClass();
                int deleteStorage = parcel.readInt();
                if (deleteStorage != 0) {
                    if (deleteStorage == 1) {
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 4));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", deleteStorage));
                    return null;
                }
                byte[] deleteBytes = parcel.createByteArray();
                return deleteBytes == null ? null : new DeleteRequest(DeleteRequestProto.parseFrom(deleteBytes));
            case 25:
                parcel.getClass();
                int contextStorage = parcel.readInt();
                if (contextStorage != 0) {
                    if (contextStorage == 1) {
                        // Type 25 uses second argument 5.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 5));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", contextStorage));
                    return null;
                }
                byte[] contextBytes = parcel.createByteArray();
                if (contextBytes == null) {
                    return null;
                }
                RequestContextProto contextProto = RequestContextProto.parseFrom(contextBytes);
                String callingPackage = contextProto.getCallingPackage();
                // A null calling package throws NullPointerException here instead of reaching
                // RequestContext. The SDK version, permission token and foreground flag are passed
                // as the proto returns them.
                callingPackage.getClass();
                return new RequestContext(callingPackage, contextProto.getSdkVersion(), contextProto.getPermissionToken(), contextProto.getInForeground());
            case 26:
                parcel.getClass();
                int readStorage = parcel.readInt();
                if (readStorage != 0) {
                    if (readStorage == 1) {
                        // Type 26 uses second argument 6.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 6));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", readStorage));
                    return null;
                }
                byte[] readBytes = parcel.createByteArray();
                // requireNonNull makes a proto with no getData() value throw instead of building a
                // ReadRequest around null. Case 28 does the same for InsertResponse.
                return readBytes == null ? null : new ReadRequest(Objects.requireNonNull(ReadRequestProto.parseFrom(readBytes).getData()));
            case 27:
                parcel.getClass();
                int changesStorage = parcel.readInt();
                if (changesStorage != 0) {
                    if (changesStorage == 1) {
                        // Type 27 uses second argument 7 and wraps the parsed ChangesResponseProto
                        // whole.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 7));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", changesStorage));
                    return null;
                }
                byte[] changesBytes = parcel.createByteArray();
                return changesBytes == null ? null : new ChangesResponse(ChangesResponseProto.parseFrom(changesBytes));
            case 28:
                parcel.getClass();
                int insertStorage = parcel.readInt();
                if (insertStorage != 0) {
                    if (insertStorage == 1) {
                        // Type 28 uses second argument 8.
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 8));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", insertStorage));
                    return null;
                }
                byte[] insertBytes = parcel.createByteArray();
                return insertBytes == null ? null : new InsertResponse(Objects.requireNonNull(InsertResponseProto.parseFrom(insertBytes).getData()));
            default:
                // Reached for type 29 and every value outside 0 to 28. It reads a ReadResponse
                // with second argument 9, agreeing with the default branch of newArray.
                parcel.getClass();
                int responseStorage = parcel.readInt();
                if (responseStorage != 0) {
                    if (responseStorage == 1) {
                        return StorageReader.INSTANCE.read(parcel, new ProtoParser(1, 9));
                    }
                    Checks.fail(StringUtil.concat("Unknown storage: ", responseStorage));
                    return null;
                }
                byte[] responseBytes = parcel.createByteArray();
                // Like types 22 to 24, the parsed proto is wrapped whole; a null byte array gives
                // null.
                return responseBytes == null ? null : new ReadResponse(ReadResponseProto.parseFrom(responseBytes));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each case allocates the array class produced by the same case in createFromParcel. A
        // size of 0 gives an empty array of that class.
        switch (this.type) {
            case 0:
                return new IntentResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new SavedState[size];
            case 3:
                return new CheckedState[size];
            case 4:
                return new ParcelImpl[size];
            case 5:
                // Type 5 gives DataType arrays; its elements come from DataTypes.create.
                return new DataType[size];
            case 6:
                return new ResultDetail[size];
            case 7:
                return new Feature[size];
            case 8:
                return new Scope[size];
            case 9:
                return new Status[size];
            case 10:
                return new BackStackState[size];
            case 11:
                return new BackStackEntry[size];
            case 12:
                return new LaunchedInfo[size];
            case 13:
                return new ManagerState[size];
            case 14:
                return new FragmentState[size];
            case 15:
                return new TelemetryData[size];
            case 16:
                return new TelemetryEntry[size];
            case 17:
                return new ServiceConfig[size];
            case 18:
                return new ConnectionInfo[size];
            case 19:
                return new ConnectionConfig[size];
            case 20:
                return new ServiceRequest[size];
            case 21:
                return new Permission[size];
            case 22:
                return new AggregateRequest[size];
            case 23:
                return new ChangesTokenRequest[size];
            case 24:
                return new DeleteRequest[size];
            case 25:
                return new RequestContext[size];
            case 26:
                return new ReadRequest[size];
            case 27:
                return new ChangesResponse[size];
            case 28:
                return new InsertResponse[size];
            default:
                // Covers type 29 and every value outside 0 to 28, just as the default branch of
                // createFromParcel does.
                return new ReadResponse[size];
        }
    }
}

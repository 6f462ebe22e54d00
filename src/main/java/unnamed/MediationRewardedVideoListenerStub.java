/*
 * Receives incoming binder calls for a rewarded-video mediation listener and turns each numbered
 * call code into a call on the abstract listener methods that subclasses supply. onTransact reads
 * a call's arguments from the source parcel in the order the sender wrote them, mostly a strong
 * binder wrapped as a DynamicObject. It then runs ParcelHelper.checkFullyRead on the source and
 * dispatches to the listener method. Codes 1 to 13 are handled, any other code returns false, and
 * each handled code gets an empty no-exception reply in dest.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class MediationRewardedVideoListenerStub extends BinderStubBase implements MediationRewardedVideoListener {

    public MediationRewardedVideoListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final boolean onTransact(int _code, Parcel src, Parcel dest) {
        DynamicObject _asInterface;
        switch (_code) {
            case 1:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onInitializationSucceeded(_asInterface);
                break;
            case 2:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                src.readInt();
                ParcelHelper.checkFullyRead(src);
                onInitializationFailed();
                break;
            case 3:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdLoaded(_asInterface);
                break;
            case 4:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdOpened(_asInterface);
                break;
            case 5:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onVideoStarted(_asInterface);
                break;
            case 6:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdClosed(_asInterface);
                break;
            case 7:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                // Code 7 is the only one that reads a second object: after the binder comes a
                // reward item, read as a typed parcelable through RewardItemParcel.CREATOR.
                RewardItemParcel rewardItem = (RewardItemParcel) ParcelHelper.readTypedObject(src, RewardItemParcel.CREATOR);
                ParcelHelper.checkFullyRead(src);
                onRewarded(_asInterface, rewardItem);
                break;
            case 8:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdLeftApplication(_asInterface);
                break;
            case 9:
                DynamicObject _asInterface2 = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                // The _code parameter is reused to hold the integer error code read after the
                // binder, which onAdFailedToLoad receives; the switch has already chosen its
                // branch, so overwriting it does not change the dispatch.
                _code = src.readInt();
                ParcelHelper.checkFullyRead(src);
                onAdFailedToLoad(_asInterface2, _code);
                break;
            case 10:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdClicked();
                break;
            case 11:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onVideoCompleted(_asInterface);
                break;
            case 12:
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(src, Bundle.CREATOR);
                ParcelHelper.checkFullyRead(src);
                break;
            case 13:
                _asInterface = ObjectWrapperFactory.asInterface(src.readStrongBinder());
                ParcelHelper.checkFullyRead(src);
                onAdImpression(_asInterface);
                break;
            default:
                return false;
        }
        // Reached only by handled codes, which break out of the switch: the reply gets the
        // no-exception marker, and returning true tells the binder framework the call was
        // consumed.
        dest.writeNoException();
        return true;
    }
}

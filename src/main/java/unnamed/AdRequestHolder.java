/*
 * Holds the three stage objects of an ad request and its start time, all as public mutable fields.
 */
package unnamed;

public final class AdRequestHolder {

    public FirstStage firstStage;
    public SecondStage secondStage;
    public LoadedAd thirdStage;
    public long startTime;

}

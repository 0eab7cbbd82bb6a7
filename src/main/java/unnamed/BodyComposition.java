/*
 * Plain holder for body-composition results: scalar doubles, int level, type and version values,
 * an error flag and ten double arrays, each with a getter and a chaining setter. Nothing is
 * computed or checked here. Every setter stores its argument as given and returns this, so a
 * caller can fill the object in one expression and read the values back later. Several accessor
 * names differ from the field they touch, so go by the method body when renaming.
 */
package unnamed;

public class BodyComposition {
    /**
     * Like every field here without an initializer, it starts at 0, or null for arrays, until its
     * setter runs.
     */
    private int BIA_ALG_VERSION_ID;
    private double BMC;
    private double BMI;
    private double BMR;
    private double BPR;
    private double BWR;
    private double SCORE;
    private double SLM;
    private double SMC;
    private double WTC;
    private double bfr;
    /**
     * Each array field stays null until it is set. The getters hand back the stored array itself,
     * not a copy, so writing into a returned array changes this object.
     */
    private double[] bfr_l_dp;
    private double[] bfw_l_dp;
    private double[] bmc_l_dp;
    private double[] bmi_l_dp;
    private double[] bmr_l_dp;
    private double[] bpr_l_dp;
    private double[] bwr_l_dp;
    private int bodyType;
    private double ftc;
    private double lbm;
    private int levelBmi;
    private int levelBmr;
    private int levelBone;
    private int levelFatper;
    private int levelMuscle;
    private int levelProtein;
    private int levelSkeletal;
    private int levelVr;
    private int levelWaterper;
    private int levelWeight;
    private double mtc;
    private double phyAge;
    private double[] slm_l_dp;
    private double[] smc_l_dp;
    private double vr;
    private double[] vr_l_dp;
    /**
     * ERR_FLAG and SBW are given 0 and 0.0 explicitly, the same values Java would give them by
     * default.
     */
    private int ERR_FLAG = 0;
    private double SBW = 0.0;

    /**
     * Reads the lowercase field bfr; getFTC, getLBM and getMTC likewise read ftc, lbm and mtc.
     */
    public double getBFR() {
        return this.bfr;
    }

    public int getBIA_ALG_VERSION_ID() {
        return this.BIA_ALG_VERSION_ID;
    }

    public double getBMC() {
        return this.BMC;
    }

    public double getBMI() {
        return this.BMI;
    }

    public double getBMR() {
        return this.BMR;
    }

    public double getBPR() {
        return this.BPR;
    }

    public double getBWR() {
        return this.BWR;
    }

    /**
     * Returns null if setBfr_l_dp was never called.
     */
    public double[] getBfr_l_dp() {
        return this.bfr_l_dp;
    }

    public double[] getBfw_l_dp() {
        return this.bfw_l_dp;
    }

    public double[] getBmc_l_dp() {
        return this.bmc_l_dp;
    }

    public double[] getBmi_l_dp() {
        return this.bmi_l_dp;
    }

    public double[] getBmr_l_dp() {
        return this.bmr_l_dp;
    }

    public int getBodyType() {
        return this.bodyType;
    }

    public double[] getBpr_l_dp() {
        return this.bpr_l_dp;
    }

    public double[] getBwr_l_dp() {
        return this.bwr_l_dp;
    }

    /**
     * Returns ERR_FLAG, which stays 0 unless setErrFlag is called.
     */
    public int getErrFlag() {
        return this.ERR_FLAG;
    }

    public double getFTC() {
        return this.ftc;
    }

    public double getLBM() {
        return this.lbm;
    }

    public int getLevel_bmi() {
        return this.levelBmi;
    }

    public int getLevel_bmr() {
        return this.levelBmr;
    }

    public int getLevel_bone() {
        return this.levelBone;
    }

    public int getLevel_fatper() {
        return this.levelFatper;
    }

    public int getLevel_muscle() {
        return this.levelMuscle;
    }

    public int getLevel_protein() {
        return this.levelProtein;
    }

    public int getLevel_skeletal() {
        return this.levelSkeletal;
    }

    public int getLevel_vr() {
        return this.levelVr;
    }

    public int getLevel_waterper() {
        return this.levelWaterper;
    }

    public int getLevel_weight() {
        return this.levelWeight;
    }

    public double getMTC() {
        return this.mtc;
    }

    public double getPhyAge() {
        return this.phyAge;
    }

    public double getSBW() {
        return this.SBW;
    }

    public double getSCORE() {
        return this.SCORE;
    }

    public double getSLM() {
        return this.SLM;
    }

    public double getSMC() {
        return this.SMC;
    }

    public double[] getSlm_l_dp() {
        return this.slm_l_dp;
    }

    public double[] getSmc_l_dp() {
        return this.smc_l_dp;
    }

    /**
     * getVFR reads the field vr, which only setVFR writes.
     */
    public double getVFR() {
        return this.vr;
    }

    /**
     * Returns vr_l_dp, the array stored by setVfr_l_dp.
     */
    public double[] getVfr_l_dp() {
        return this.vr_l_dp;
    }

    public double getWTC() {
        return this.WTC;
    }

    /**
     * Setters return this for chaining. For example, new
     * BodyComposition().setBMI(22.5).setBFR(18.0) yields one object whose getBMI() is 22.5 and
     * getBFR() is 18.0. No range check is made, so negative values, NaN and infinity are kept as
     * passed.
     */
    public BodyComposition setBFR(double d) {
        this.bfr = d;
        return this;
    }

    public BodyComposition setBIA_ALG_VERSION_ID(int i) {
        this.BIA_ALG_VERSION_ID = i;
        return this;
    }

    public BodyComposition setBMC(double d) {
        this.BMC = d;
        return this;
    }

    public BodyComposition setBMI(double d) {
        this.BMI = d;
        return this;
    }

    public BodyComposition setBMR(double d) {
        this.BMR = d;
        return this;
    }

    public BodyComposition setBPR(double d) {
        this.BPR = d;
        return this;
    }

    public BodyComposition setBWR(double d) {
        this.BWR = d;
        return this;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getBfr_l_dp,
     * and passing null resets the field to null. The other array setters behave the same way.
     */
    public BodyComposition setBfr_l_dp(double[] dArr) {
        this.bfr_l_dp = dArr;
        return this;
    }

    public BodyComposition setBfw_l_dp(double[] dArr) {
        this.bfw_l_dp = dArr;
        return this;
    }

    public BodyComposition setBmc_l_dp(double[] dArr) {
        this.bmc_l_dp = dArr;
        return this;
    }

    public BodyComposition setBmi_l_dp(double[] dArr) {
        this.bmi_l_dp = dArr;
        return this;
    }

    public BodyComposition setBmr_l_dp(double[] dArr) {
        this.bmr_l_dp = dArr;
        return this;
    }

    /**
     * Any int is accepted; nothing checks it against a set of allowed body types.
     */
    public BodyComposition setBodyType(int i) {
        this.bodyType = i;
        return this;
    }

    public BodyComposition setBpr_l_dp(double[] dArr) {
        this.bpr_l_dp = dArr;
        return this;
    }

    public BodyComposition setBwr_l_dp(double[] dArr) {
        this.bwr_l_dp = dArr;
        return this;
    }

    public BodyComposition setErrFlag(int i) {
        this.ERR_FLAG = i;
        return this;
    }

    public BodyComposition setFTC(double d) {
        this.ftc = d;
        return this;
    }

    public BodyComposition setLBM(double d) {
        this.lbm = d;
        return this;
    }

    public BodyComposition setLevel_bmi(int i) {
        this.levelBmi = i;
        return this;
    }

    public BodyComposition setLevel_bmr(int i) {
        this.levelBmr = i;
        return this;
    }

    public BodyComposition setLevel_bone(int i) {
        this.levelBone = i;
        return this;
    }

    public BodyComposition setLevel_fatper(int i) {
        this.levelFatper = i;
        return this;
    }

    public BodyComposition setLevel_muscle(int i) {
        this.levelMuscle = i;
        return this;
    }

    public BodyComposition setLevel_protein(int i) {
        this.levelProtein = i;
        return this;
    }

    public BodyComposition setLevel_skeletal(int i) {
        this.levelSkeletal = i;
        return this;
    }

    /**
     * Writes levelVr, which getLevel_vr reads. This is the only level pair whose setter and getter
     * suffixes differ.
     */
    public BodyComposition setLevel_vfr(int i) {
        this.levelVr = i;
        return this;
    }

    public BodyComposition setLevel_waterper(int i) {
        this.levelWaterper = i;
        return this;
    }

    public BodyComposition setLevel_weight(int i) {
        this.levelWeight = i;
        return this;
    }

    public BodyComposition setMTC(double d) {
        this.mtc = d;
        return this;
    }

    public BodyComposition setPhyAge(double d) {
        this.phyAge = d;
        return this;
    }

    /**
     * Overwrites the explicit 0.0 start value of SBW, which getSBW then returns.
     */
    public BodyComposition setSBW(double d) {
        this.SBW = d;
        return this;
    }

    public BodyComposition setSCORE(double d) {
        this.SCORE = d;
        return this;
    }

    public BodyComposition setSLM(double d) {
        this.SLM = d;
        return this;
    }

    public BodyComposition setSMC(double d) {
        this.SMC = d;
        return this;
    }

    public BodyComposition setSlm_l_dp(double[] dArr) {
        this.slm_l_dp = dArr;
        return this;
    }

    public BodyComposition setSmc_l_dp(double[] dArr) {
        this.smc_l_dp = dArr;
        return this;
    }

    /**
     * Stores into vr, the field behind getVFR.
     */
    public BodyComposition setVFR(double d) {
        this.vr = d;
        return this;
    }

    public BodyComposition setVfr_l_dp(double[] dArr) {
        this.vr_l_dp = dArr;
        return this;
    }

    public BodyComposition setWTC(double d) {
        this.WTC = d;
        return this;
    }
}

/*
 * Mutable result holder with sixteen short measurements, four byte values (error flag, body type,
 * physical age, score), eleven short[] members, eleven byte members with an L suffix, and an int
 * version id. Each member has a plain getter and setter with no logic, so an unset member reads as
 * 0 or null. Getters for the short measurements use upper-case names, while the byte and array
 * members use _l and _l_dp names.
 */
package com.app.sicbiaalg;

public class SicBiaAlgOutInfJClass {

	/**
	 * The empty body leaves every field at the Java default, 0 for numbers and null for arrays,
	 * until its setter runs.
	 */
	public SicBiaAlgOutInfJClass() {
		
	}
	
	/**
	 * Measurements are shorts, so a stored value lies in -32768 to 32767; the setters take short,
	 * which leaves any narrowing to the caller, where an int of 40000 cast to short wraps to
	 * -25536.
	 */
	private short bmi;
	private short bfr;
	private short bmc;
	private short bwr;
	private short slm;
	private short smc;
	private short bpr;
	private short vfr;
	private short bmr;
	private short sbw;
	private short bpm;
	private short bod;
	private short lbm;
	private short wtc;
	private short ftc;
	private short mtc;
	/**
	 * These four are bytes, limited to -128 to 127; casting 200 to byte gives -56.
	 */
	private byte errFlag;
	private byte bodyType;
	private byte phyAge;
	private byte score;
	/**
	 * Arrays are stored and returned by reference with no copy, so the array handed to a setter is
	 * the same one every later getter call returns.
	 */
	private short[] bmiLDp;
	private short[] bfrLDp;
	private short[] bmcLDp;
	private short[] bwrLDp;
	private short[] smcLDp;
	private short[] bprLDp;
	private short[] slmLDp;
	private short[] vfrLDp;
	private short[] bmrLDp;
	private short[] bodLDp;
	/**
	 * bfw has only a byte level member and an array here; there is no short measurement named bfw.
	 */
	private short[] bfwLDp;
	/**
	 * The L members are bytes, whereas BiaAlgOutInfJClass keeps the same kind of members as
	 * shorts, so moving values between the two classes needs a cast.
	 */
	private byte bmiL;
	private byte bfrL;
	private byte bmcL;
	private byte bwrL;
	private byte smcL;
	private byte bprL;
	private byte slmL;
	private byte vfrL;
	private byte bmrL;
	private byte bodL;
	private byte bfwL;
	/**
	 * The only int member; it is accessed through getBIA_ALG_VERSION_ID and setBIA_ALG_VERSION_ID
	 * rather than a camelCase name.
	 */
	private int biaAlgVersionId;

    public short getBFR() {
        return this.bfr;
    }
    public int getBIA_ALG_VERSION_ID() {
        return this.biaAlgVersionId;
    }
    public short getBMC() {
        return this.bmc;
    }
    public short getBMI() {
        return this.bmi;
    }
    public short getBMR() {
        return this.bmr;
    }
    public short getBOD() {
        return this.bod;
    }
    public short getBPM() {
        return this.bpm;
    }
    public short getBPR() {
        return this.bpr;
    }
    public short getBWR() {
        return this.bwr;
    }
    public byte getBfr_l() {
        return this.bfrL;
    }
    public short[] getBfr_l_dp() {
        return this.bfrLDp;
    }
    public byte getBfw_l() {
        return this.bfwL;
    }
    /**
     * Returns the stored array itself, or null if setBfw_l_dp was never called.
     */
    public short[] getBfw_l_dp() {
        return this.bfwLDp;
    }
    public byte getBmc_l() {
        return this.bmcL;
    }
    public short[] getBmc_l_dp() {
        return this.bmcLDp;
    }
    public byte getBmi_l() {
        return this.bmiL;
    }
    public short[] getBmi_l_dp() {
        return this.bmiLDp;
    }
    public byte getBmr_l() {
        return this.bmrL;
    }
    public short[] getBmr_l_dp() {
        return this.bmrLDp;
    }
    public byte getBod_l() {
        return this.bodL;
    }
    public short[] getBod_l_dp() {
        return this.bodLDp;
    }
    public byte getBodyType() {
        return this.bodyType;
    }
    public byte getBpr_l() {
        return this.bprL;
    }
    public short[] getBpr_l_dp() {
        return this.bprLDp;
    }
    public byte getBwr_l() {
        return this.bwrL;
    }
    public short[] getBwr_l_dp() {
        return this.bwrLDp;
    }
    /**
     * Returns the byte flag as stored; this class gives its values no meaning of its own.
     */
    public byte getErrFlag() {
        return this.errFlag;
    }
    public short getFTC() {
        return this.ftc;
    }
    public short getLBM() {
        return this.lbm;
    }
    public short getMTC() {
        return this.mtc;
    }
    public byte getPhyAge() {
        return this.phyAge;
    }

    public short getSBW()
    {
        return this.sbw;
    }

    /**
     * The score is a byte like phyAge, so it shares the -128 to 127 range.
     */
    public byte getSCORE() {
        return this.score;
    }

    public short getSLM() {
        return this.slm;
    }
    public short getSMC() {
        return this.smc;
    }
    public byte getSlm_l() {
        return this.slmL;
    }
    public short[] getSlm_l_dp() {
        return this.slmLDp;
    }
    public byte getSmc_l() {
        return this.smcL;
    }
    public short[] getSmc_l_dp() {
        return this.smcLDp;
    }
    public short getVFR() {
        return this.vfr;
    }
    public byte getVfr_l() {
        return this.vfrL;
    }
    public short[] getVfr_l_dp() {
        return this.vfrLDp;
    }
    public short getWTC() {
        return this.wtc;
    }
    /**
     * Setters assign directly, without range checks or validation.
     */
    public void setBFR(short bfr) {
        this.bfr = bfr;
    }

    public void setBIA_ALG_VERSION_ID(int biaAlgVersionId) {
        this.biaAlgVersionId = biaAlgVersionId;
    }

    public void setBMC(short bmc) {
        this.bmc = bmc;
    }

    public void setBMI(short bmi) {
        this.bmi = bmi;
    }

    public void setBMR(short bmr) {
        this.bmr = bmr;
    }

    public void setBOD(short bod) {
        this.bod = bod;
    }

    public void setBPM(short bpm) {
        this.bpm = bpm;
    }

    public void setBPR(short bpr) {
        this.bpr = bpr;
    }

    public void setBWR(short bwr) {
        this.bwr = bwr;
    }

    public void setBfr_l(byte bfrL) {
        this.bfrL = bfrL;
    }

    public void setBfr_l_dp(short[] bfrLDp) {
        this.bfrLDp = bfrLDp;
    }

    public void setBfw_l(byte bfwL) {
        this.bfwL = bfwL;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array are visible through
     * getBfw_l_dp.
     */
    public void setBfw_l_dp(short[] bfwLDp) {
        this.bfwLDp = bfwLDp;
    }

    public void setBmc_l(byte bmcL) {
        this.bmcL = bmcL;
    }

    public void setBmc_l_dp(short[] bmcLDp) {
        this.bmcLDp = bmcLDp;
    }

    public void setBmi_l(byte bmiL) {
        this.bmiL = bmiL;
    }

    public void setBmi_l_dp(short[] bmiLDp) {
        this.bmiLDp = bmiLDp;
    }

    public void setBmr_l(byte bmrL) {
        this.bmrL = bmrL;
    }

    public void setBmr_l_dp(short[] bmrLDp) {
        this.bmrLDp = bmrLDp;
    }

    public void setBod_l(byte bodL) {
        this.bodL = bodL;
    }

    public void setBod_l_dp(short[] bodLDp) {
        this.bodLDp = bodLDp;
    }

    public void setBodyType(byte bodyType) {
        this.bodyType = bodyType;
    }

    public void setBpr_l(byte bprL) {
        this.bprL = bprL;
    }

    public void setBpr_l_dp(short[] bprLDp) {
        this.bprLDp = bprLDp;
    }

    public void setBwr_l(byte bwrL) {
        this.bwrL = bwrL;
    }

    public void setBwr_l_dp(short[] bwrLDp) {
        this.bwrLDp = bwrLDp;
    }

    /**
     * Stores the flag as given; nothing here sets it when the other members are filled.
     */
    public void setErrFlag(byte errFlag) {
        this.errFlag = errFlag;
    }

    public void setFTC(short ftc) {
        this.ftc = ftc;
    }

    public void setLBM(short lbm) {
        this.lbm = lbm;
    }

    public void setMTC(short mtc) {
        this.mtc = mtc;
    }

    public void setPhyAge(byte phyAge) {
        this.phyAge = phyAge;
    }

    public void setSBW(short sbw) {
        this.sbw = sbw;
    }

    /**
     * Takes a byte, so a caller holding an int score must cast it.
     */
    public void setSCORE(byte score) {
        this.score = score;
    }

    public void setSLM(short slm) {
        this.slm = slm;
    }

    public void setSMC(short smc) {
        this.smc = smc;
    }

    public void setSlm_l(byte slmL) {
        this.slmL = slmL;
    }

    public void setSlm_l_dp(short[] slmLDp) {
        this.slmLDp = slmLDp;
    }

    public void setSmc_l(byte smcL) {
        this.smcL = smcL;
    }

    public void setSmc_l_dp(short[] smcLDp) {
        this.smcLDp = smcLDp;
    }

    public void setVFR(short vfr) {
        this.vfr = vfr;
    }

    public void setVfr_l(byte vfrL) {
        this.vfrL = vfrL;
    }

    /**
     * Like every other _dp setter in this class, this stores the reference rather than a copy.
     */
    public void setVfr_l_dp(short[] vfrLDp) {
        this.vfrLDp = vfrLDp;
    }

    public void setWTC(short wtc) {
        this.wtc = wtc;
    }
}

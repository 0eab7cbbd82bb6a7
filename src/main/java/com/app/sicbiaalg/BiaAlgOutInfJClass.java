/*
 * Mutable result holder with thirteen int members, seven short[] members and ten short members,
 * each exposed by a getter and setter with no logic between them. Numeric members read 0 and
 * arrays read null until their setters run. Getters for the int values use upper-case names such
 * as getBMI. The short and array members use _l and _l_dp names that map onto the camelCase
 * fields, e.g. getBmi_l_dp returns bmiLDp.
 */
package com.app.sicbiaalg;

public class BiaAlgOutInfJClass {
	private int bwr;
	private int bmi;
	private int bfr;
	private int vfr;
	private int bmc;
	private int bfc;
	private int slm;
	private int bwc;
	private int sbw;
	private int bmr;
	private int phyAge;
	/**
	 * There are two separate error flags and nothing here relates them, so a caller checking for
	 * errors has to read getBceErrFlag and getBiaErrFlag each on its own.
	 */
	private int bceErrFlag;
	private int biaErrFlag;
	/**
	 * Array members hold the reference the setter was given, with no copy, so later changes the
	 * caller makes to that array show through the getter.
	 */
	private short[] bmiLDp;
	private short[] bfrLDp;
	private short[] bmcLDp;
	private short[] slmLDp;
	private short[] bwrLDp;
	private short[] vfrLDp;
	/**
	 * bf has only a short and an array member here, with no int measurement of the same name.
	 */
	private short[] bfLDp;
	private short bmiL;
	private short bfrL;
	private short bmcL;
	private short slmL;
	private short bwrL;
	private short vfrL;
	private short bfL;
	private short bmrL;
	/**
	 * Unlike the other _dp members, this one is a single short rather than an array, so its setter
	 * and getter pass a scalar.
	 */
	private short bmrLDp;
	private short bodyType;

    public int getBFC()
    {
        return bfc;
    }
    public int getBFR()
    {
        return bfr;
    }
    public int getBMC()
    {
        return bmc;
    }
    public int getBMI()
    {
        return bmi;
    }
    public int getBMR()
    {
        return bmr;
    }
    public int getBWC()
    {
        return bwc;
    }
    public int getBWR()
    {
        return bwr;
    }
    public int getBceErrFlag()
    {
        return bceErrFlag;
    }

    public short getBf_l()
    {
        return bfL;
    }
    /**
     * Returns the stored array itself, or null if setBf_l_dp was never called.
     */
    public short[] getBf_l_dp()
    {
        return bfLDp;
    }
    public short getBfr_l()
    {
        return bfrL;
    }
    public short[] getBfr_l_dp()
    {
        return bfrLDp;
    }
    public int getBiaErrFlag()
    {
        return biaErrFlag;
    }
    public short getBmc_l()
    {
        return bmcL;
    }
    public short[] getBmc_l_dp()
    {
        return bmcLDp;
    }
    public short getBmi_l()
    {
        return bmiL;
    }
    public short[] getBmi_l_dp()
    {
        return bmiLDp;
    }
    public short getBmr_l()
    {
        return bmrL;
    }
    /**
     * Returns a short, not short[], matching the scalar bmrLDp field.
     */
    public short getBmr_l_dp()
    {
        return bmrLDp;
    }
    public short getBodyType()
    {
        return bodyType;
    }
    public short getBwr_l()
    {
        return bwrL;
    }
    public short[] getBwr_l_dp()
    {
        return bwrLDp;
    }
    public int getPhyAge()
    {
        return phyAge;
    }
    public int getSBW()
    {
        return sbw;
    }
    public int getSLM()
    {
        return slm;
    }
    public short getSlm_l()
    {
        return slmL;
    }
    public short[] getSlm_l_dp()
    {
        return slmLDp;
    }
    public int getVFR()
    {
        return vfr;
    }
    public short getVfr_l()
    {
        return vfrL;
    }
    public short[] getVfr_l_dp()
    {
        return vfrLDp;
    }

	/**
	 * Setters store the value as given, with no range check.
	 */
	public void setBFC(int bfc) {
		this.bfc = bfc;
	}

	public void setBFR(int bfr) {
		this.bfr = bfr;
	}

	public void setBMC(int bmc) {
		this.bmc = bmc;
	}
	
	public void setBMI(int bmi) {
		this.bmi = bmi;
	}
	
	public void setBMR(int bmr) {
		this.bmr = bmr;
	}

	public void setBWC(int bwc) {
		this.bwc = bwc;
	}

	public void setBWR(int bwr) {
		this.bwr = bwr;
	}

	public void setBceErrFlag(int bceErrFlag) {
		this.bceErrFlag = bceErrFlag;
	}

	public void setBf_l(short bfL) {
		this.bfL = bfL;
	}
	
	/**
	 * Keeps the caller's array reference; passing null clears the member.
	 */
	public void setBf_l_dp(short[] bfLDp) {
		this.bfLDp = bfLDp;
	}
	
	public void setBfr_l(short bfrL) {
		this.bfrL = bfrL;
	}
	
	public void setBfr_l_dp(short[] bfrLDp) {
		this.bfrLDp = bfrLDp;
	}
	
	public void setBiaErrFlag(int biaErrFlag) {
		this.biaErrFlag = biaErrFlag;
	}

	public void setBmc_l(short bmcL) {
		this.bmcL = bmcL;
	}

	public void setBmc_l_dp(short[] bmcLDp) {
		this.bmcLDp = bmcLDp;
	}

	public void setBmi_l(short bmiL) {
		this.bmiL = bmiL;
	}

	public void setBmi_l_dp(short[] bmiLDp) {
		this.bmiLDp = bmiLDp;
	}

	public void setBmr_l(short bmrL) {
		this.bmrL = bmrL;
	}

	/**
	 * Takes a single short, so this is the one _dp setter not given an array.
	 */
	public void setBmr_l_dp(short bmrLDp) {
		this.bmrLDp = bmrLDp;
	}

	public void setBodyType(short bodyType) {
		this.bodyType = bodyType;
	}

	public void setBwr_l(short bwrL) {
		this.bwrL = bwrL;
	}
	
	public void setBwr_l_dp(short[] bwrLDp) {
		this.bwrLDp = bwrLDp;
	}
	
	public void setPhyAge(int phyAge) {
		this.phyAge = phyAge;
	}

	public void setSBW(int sbw) {
		this.sbw = sbw;
	}

	public void setSLM(int slm) {
		this.slm = slm;
	}

	public void setSlm_l(short slmL) {
		this.slmL = slmL;
	}

	public void setSlm_l_dp(short[] slmLDp) {
		this.slmLDp = slmLDp;
	}

	public void setVFR(int vfr) {
		this.vfr = vfr;
	}

	public void setVfr_l(short vfrL) {
		this.vfrL = vfrL;
	}

	/**
	 * As with the other array setters, the reference is kept as passed.
	 */
	public void setVfr_l_dp(short[] vfrLDp) {
		this.vfrLDp = vfrLDp;
	}
}

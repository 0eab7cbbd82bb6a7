/*
 * Mutable input holder for sex, impedance, location, weight, height, age and heart rate, read and
 * written through plain getters and setters with no checks.
 */
package com.app.sicbiaalg;

public class SicBiaAlgInInfJClass {

	/**
	 * Sex and location are bytes, and weight, height and age are shorts, so callers holding int
	 * values must cast; a value out of range wraps, e.g. 300 cast to byte becomes 44.
	 */
	private byte sex;
	private int impedance;
	private byte location;
	private short weight;
	private short height;
	private short age;
	private int heartRate;
	
	public short getAge(){
		return age;
	}

    public int getHeartRate() {
        return heartRate;
    }
	
	public short getHeight(){
		return height;
	}
	
	public int getImpedance(){
		return impedance;
	}
	
	public byte getLocation(){
		return location;
	}
	
	public byte getSex(){
		return sex;
	}
	
	
	public short getWeight(){
		return weight;
	}
	
	public void setAge(short age){
		this.age = age;
	}

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
	
	public void setHeight(short height){
		this.height = height;
	}
	
	public void setImpedance(int impedance){
		this.impedance = impedance;
	}
	
	public void setLocation(byte location){
		this.location = location;
	}
	
	public void setSex(byte sex){
		this.sex = sex;
	}
	
	public void setWeight(short weight){
		this.weight = weight;
	}
	
}

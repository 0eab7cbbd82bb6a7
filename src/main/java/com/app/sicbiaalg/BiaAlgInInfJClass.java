/*
 * Plain mutable holder for five integer inputs (sex, impedance, weight, height and age), read and
 * written through getters and setters with no checks, so an unset field reads as 0.
 */
package com.app.sicbiaalg;

public class BiaAlgInInfJClass {

	private int sex;
	private int impedance;
	private int weight;
	private int height;
	private int age;
	
	public int getAge() {
		return age;
	}
	
	public int getHeight() {
		return height;
	}
	
	public int getImpedance(){
		return impedance;
	}
	
	public int getSex(){
		return sex;
	}
	
	public int getWeight(){
		return weight;
	}
	
	public void setAge(int age) {
		this.age = age;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	
	public void setImpedance(int impedance){
		this.impedance = impedance;
	}
	
	public void setSex(int sex) {
		this.sex = sex;
	}
	
	public void setWeight(int weight) {
		this.weight = weight;
	}
	
}

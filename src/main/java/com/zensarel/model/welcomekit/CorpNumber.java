/*
 * A plain holder for a corporate number's ID and franchise, both strings, set and read through its
 * getters and setters.
 */
package com.zensarel.model.welcomekit;

public class CorpNumber {
	private String corpNumberID;
	private String franchise;
	
	public String getCorpNumberID() {
		return corpNumberID;
	}
	public void setCorpNumberID(String corpNumberID) {
		this.corpNumberID = corpNumberID;
	}
	public String getFranchise() {
		return franchise;
	}
	public void setFranchise(String franchise) {
		this.franchise = franchise;
	}
}

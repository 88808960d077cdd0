/*
 * One analyzer output as stored in the config: item id, meta value and weight; the empty
 * constructor is for Gson.
 */
package com.lanranor.randomfossils.config.analyzer;

public class AnalyzerItem {

	public String id;
	public int data;
	public float weight;

	public AnalyzerItem(String id, int data, float weight) {
		this.id = id;
		this.data = data;
		this.weight = weight;
	}

	public AnalyzerItem() {
	}
}

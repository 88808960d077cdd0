/*
 * Analyzer input stored as an item id, held in the itemStack field, plus meta and weighted
 * outputs; outputs stays empty when the file omits them.
 */
package com.lanranor.randomfossils.config.analyzer;

import java.util.ArrayList;

public class AnalyzerRecipe {

	public String itemStack;
	public int data;
	public ArrayList<AnalyzerItem> outputs = new ArrayList<>();

	public AnalyzerRecipe() {
	}

	public AnalyzerRecipe(String itemStack, int meta, ArrayList<AnalyzerItem> outputs) {
		this.itemStack = itemStack;
		this.outputs = outputs;
		this.data = meta;
	}
}

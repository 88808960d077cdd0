/*
 * Root object that Gson maps to the config file; each section starts at its defaults, so sections
 * missing from the file keep them.
 */
package com.lanranor.randomfossils.config;

import com.lanranor.randomfossils.config.analyzer.AnalyzerConfig;
import com.lanranor.randomfossils.cultivator.CultivatorConfig;

public class Config {

	public FossilConfig fossilConfig = new FossilConfig();
	public AnalyzerConfig analyzerConfig = new AnalyzerConfig();
	public CultivatorConfig cultivatorConfig = new CultivatorConfig();

}

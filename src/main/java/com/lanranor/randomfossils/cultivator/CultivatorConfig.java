/*
 * Percent chance, compared with a roll of 0 to 99, that a cultivator breaks halfway through.
 */
package com.lanranor.randomfossils.cultivator;

public class CultivatorConfig {

	public double breakChance = 20;
}

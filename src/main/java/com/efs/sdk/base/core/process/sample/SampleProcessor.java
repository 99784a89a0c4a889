/*
 * Randomly forwards or drops each record, using the remote per-name sample rate as a percentage.
 */
package com.efs.sdk.base.core.process.sample;

import com.efs.sdk.base.core.config.remote.ConfigSingleton;
import com.efs.sdk.base.core.config.remote.RemoteConfig;
import com.efs.sdk.base.core.model.EventRecord;

/**
 * Sample at given rate (by default, 100%)
 */
public final class SampleProcessor extends BaseProcessor {

	@Override
	public final void process(EventRecord record) {
		ConfigSingleton configSingleton = ConfigSingleton.getInstance();
		String name = record.meta.name;
		RemoteConfig remoteConfig = configSingleton.remoteConfig;
		Double rate;
		double sampleRate;
		// A missing or null rate means every record is kept.
		if (remoteConfig.sampleRates.containsKey(name) && (rate = remoteConfig.sampleRates.get(name)) != null) {
			sampleRate = rate;
		} else {
			sampleRate = 100.0;
		}
		// The draw spans 0 to just under 100, so rate 25 keeps about a quarter and 100 keeps all.
		if (ConfigSingleton.random.nextDouble() * 100.0 <= sampleRate) {
			forward(record);
		}
	}
}

package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver implements Runnable {

	private static final String logTag = TmxLogger.tagOf(HostResolver.class);

	private final String hostName;
	
	public static int guardValue;
	public static int guardTarget;
	public static int divisor = 2;
	public static int increment = 1;

	public static int guardRefresh() {
		return 39;
	}

	static {
		guardValue = 56;
		int a = (guardRefresh() + increment);
		a = a * guardRefresh();
		if (a % divisor != guardTarget) {
			guardValue = guardRefresh();
			guardTarget = 63;
		}
	}

	public HostResolver(String hostIp) {
		this.hostName = hostIp;
	}

	@Override
	public void run() {
		try {
			TmxLogger.Log.debug(logTag, StringDecoder.decodeShort("",
					(char) (SeededRandom.nextSeededInt() ^ 0x81a8e45e),
					(char) (XorShiftRandom.nextInt() ^ 0x6204a744)
			));
			InetAddress host = InetAddress.getByName(hostName);
			StringBuilder builder = new StringBuilder();
			char first = (char) (CharKeySequence.nextKey() ^ 0x8F222432);
			char second = (char) (CharKeySequence.nextKey() ^ 0x8F222460);
			if ((increment + guardValue) * guardValue % divisor != guardTarget) {
				guardValue = guardRefresh();
				guardTarget = 92;
			}
			TmxLogger.Log.info(logTag, builder
					.append(StringDecoder.decode("",
							first,
							second,
							(char) (XorShiftRandom.nextInt() ^ 0x6204a743)
					))
					.append(host)
					.append(StringDecoder.decode("",
							(char) (SeededRandom.nextSeededInt() ^ 0x81a8e438),
							(char) (RandomSeedSource.getSeed() ^ 0xBADBAB51),
							(char) (SeededRandom.nextSeededInt() ^ 0x81a8e4FF)
					))
					.toString()
			);
        } catch (UnknownHostException e)
        {
            TmxLogger.Log.debug(logTag, StringDecoder.decodeShort("",
                            (char) (CharKeySequence.nextKey() ^ 0x8F2224E6),
                            (char) (SeededRandom.nextSeededInt() ^ 0x81a8e4FB)
            ));
        }
	}

}

/**
 * Run on a thread, it shows two messages unless Device.mapId is 72; otherwise it resets the
 * current station and advances Updater repeatedly, sleeping SLEEP_MS between passes.
 */
public final class Ticker implements Runnable {
	private int encodedTextI;

	public static long SLEEP_MS = 10L;

	public static int count;

	Ticker(int bufferWt) {
		this.encodedTextI = bufferWt;
	}

	@Override
	public final void run() {
		int t = 0;
		// auto only runs while standing at Okaza (72)
		if (Device.mapId != 72) {
			output.show("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
			output.show("0");
		} else {
			output.prepare(30, 0, 0);
			// This makes encodedTextI + 1 passes, for example 3 for 2, because t is incremented
			// before the <= test.
			do {
				t++;

				Station.current().reset();
				Updater.advance();

				try {
					Thread.sleep(SLEEP_MS);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}

			} while (t <= this.encodedTextI);
		}
	}
}

/**
 * Runnable whose run blocks the thread for 500 milliseconds; an interrupt ends the wait early and
 * only prints a trace.
 */
public final class PauseTask implements Runnable {

	private static String encodedTextSs;
	private static String encodedTextI;

	/**
	 * Both fields are static, so each new instance overwrites the values seen by every instance.
	 */
	PauseTask(final String encodedTextI, final String encodedTextSs) {
		this.encodedTextI = encodedTextI;
		this.encodedTextSs = encodedTextSs;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

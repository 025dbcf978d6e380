/*
 * Keeps neither constructor argument, and onEvent only casts the listener without calling it.
 */
package unnamed;

public final class EmptyEventHandler implements ListenerEvent
{
	public EmptyEventHandler(EventTime org, FormatInfo adapter)
	{
	}
	
	@Override
	public final void onEvent(Object listener)
	{
		PlaybackEventListener playbackListener = (PlaybackEventListener) listener;
	}
}

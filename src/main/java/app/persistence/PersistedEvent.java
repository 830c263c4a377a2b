/*
 * Immutable record whose equals and hashCode cover the id, the context and the event, so two
 * instances holding equal values of all three compare equal and hash alike.
 */
package app.persistence;

import app.transport.TransportContext;
import app.transport.TransportEvent;

/**
 * A stored event together with its id and the transport context it belongs to.
 */
public final class PersistedEvent
{
	public final long id;
	public final TransportContext transportContext;
	public final TransportEvent event;

	public PersistedEvent(long id, TransportContext transportContext, TransportEvent event)
	{
		this.id = id;
		// A null transportContext fails at construction with a message that names the field.
		if (transportContext == null)
		{
			throw new NullPointerException("Null transportContext");
		}
		this.transportContext = transportContext;
		this.event = event;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (o instanceof PersistedEvent)
		{
			PersistedEvent other = (PersistedEvent) o;
			return id == other.id && transportContext.equals(other.transportContext) && event.equals(other.event);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Folds the 64-bit id into 32 bits by xoring its two halves, then mixes in each field with
		// xor and a multiplication by 1000003.
		int i = (((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003;
		return event.hashCode() ^ i;
	}

	@Override
	public final String toString()
	{
		return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
	}
}

/*
 * Turns each remaining cursor row into a DeliveryContext and returns the contexts in a list in row
 * order. The name, priority and Base64 extras are read from columns 1 to 3.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorListMapper implements EventDatabase.CursorFunction {
	
	public static final CursorListMapper instance = new CursorListMapper();
	
	@Override
	public Object apply(Object value)
	{
		Cursor cursor = (Cursor) value;
		PayloadEncoding encoding = EventDatabase.defaultEncoding;
		ArrayList contexts = new ArrayList<>();
		while (cursor.moveToNext()) {
			DeliveryContext.Builder builder = DeliveryContext.builder();
			builder.setName(cursor.getString(1));
			builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
			String extrasString = cursor.getString(3);
			// A null extras column stays null instead of being decoded. Non-null text is decoded
			// with Base64 flag 0, the default mode.
			byte[] extras = extrasString == null?null:Base64.decode(extrasString, 0);
			DeliveryContextImpl.Builder implBuilder = (DeliveryContextImpl.Builder) builder;
			implBuilder.extras = extras;
			contexts.add(implBuilder.build());
		}
		return contexts;
	}
	
}

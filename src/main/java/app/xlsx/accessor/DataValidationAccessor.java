/*
 * Wraps a CTDataValidationsImpl so that one Function call either gets (selector 0) or inserts (any
 * other selector) a DataValidation at the given index.
 */
package app.xlsx.accessor;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function {
	public final CTDataValidationsImpl target;
	public final int selector;
	
	public DataValidationAccessor(CTDataValidationsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object obj) {
		switch (selector) {
			case 0 : return target.getDataValidationArray((int) obj);
			default : return target.insertNewDataValidation((int) obj);
		}
	}
}

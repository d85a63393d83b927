/*
 * Binds each constant to a fixed negative integer code and offers lookups in both directions
 * through a name-to-code HashMap filled once when the enum loads. getID(String) and getName(int)
 * walk that map linearly, and getNames concatenates every name. The codes are unique, so a lookup
 * by code has at most one answer.
 */
package com.zensarel.constants;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public enum IndesignError 
{
	kAEAutoPriceInternalErr(-6012),
	kAEBadTagErr(-6029),
	kAECopyFitSetValueOutOfRange(-6039),
	kAEDatabaseErr(-6017),
	kAEDatabaseNotFoundErr(-6018),
	kAEDataBufferTooLargeErr(-6009),
	kAEDDFLoadErr(-6003),
	kAEDDFNotFoundErr(-6002),
	kAEDmBadJobCharTooLong(-6037),
	kAEDmCmdNotAllowedErr(-6216),
	kAEDmNotEnoughRecordsErr(-6028),
	kAEDmNotValidErr(-6023),
	kAEDmOutputFileExtNotSpecified(-6034),
	kAEDmOutputFileExtTooLong(-6035),
	kAEDmOutputFileTypeNotFound(-6036),
	kAEDmOutputFileTypeNotSpecified(-6033),
	kAEDmRecordNotFound(-6042),
	kAEDmResetDDFsOpcodeOutOfRange(-6040),
	kAEDmResetPrefsOpcodeOutOfRange(-6041),
	kAEDmSeparatorTooLong(-6031),
	kAEDmWhichItemsValueOutOfRange(-6038),
	kAEDmWorkfileSizeTooLarge(-6032),
	kAEErrorIndexTooLargeErr(-6052),
	kAEFieldNameNotFound(-6049),
	kAEFieldNumberOutOfBounds(-6048),
	kAEFileNotFoundErr(-6000),
	kAEGlobalSearchPathsFullErr(-6027),
	kAEInterDocCopyPagesErr(-6013),
	kAEInvalidDmSessionStateErr(-6022),
	kAEInvalidParamsError(-6045),
	kAEInvalidRecordRangeErr(-6026),
	kAELinkNotFoundErr(-6006),
	kAEMemoryAllocationErr(-6007),
	kAENoDocumentErr(-6005),
	kAENoLinksInDocErr(-6024),
	kAENoXpressTagsErr(-6008),
	kAEObjectNotFoundErr(-6001),
	kAEObjectNotNamedErr(-6051),
	kAEPageNotFoundErr(-6004),
	kAEPathNotFoundErr(-6025),
	kAEPrintAutomationDisabledErr(-6030),
	kAEPrintDriverMissingErr(-6021),
	kAEProgressBarDialogPositionValueOutOfRange(-6044),
	kAEProgressBarPercentValueOutOfRange(-6043),
	kAEStartRecTooLargeErr(-6020),
	kAETextOverflowErr(-6010),
	kAETooManyNameBoxesErr(-6019),
	kAETooManyPagesErr(-6014),
	kAETooManyRecsErr(-6016),
	kAETransTableLoadErr(-6015),
	kAETransTableNotFoundErr(-6011),
	kCFAutoLeadingErr(-6215),
	kCFCantFitBoxErr(-6211),
	kCFMultColBoxErr(-6212),
	kCFParaRunConflictErr(-6214),
	kCFTextRunConflictErr(-6213);
	
	private int code;

	/**
	 * Declared before the static block so that its initializer runs first; if it were moved below,
	 * the block would write into a null map and class initialization would throw. Enum constants
	 * are always created before both, which is why EnumSet.allOf already sees them.
	 */
	private static final Map<String, Integer> lookup = new HashMap<String, Integer>();

	static {
		for (IndesignError s : EnumSet.allOf(IndesignError.class))
			lookup.put(s.name(), s.getID());
	}

	/**
	 * Returns -1 for an unknown or null name, and -1 is not among these codes, so a miss is never
	 * mistaken for a hit. Matching ignores case, so "kaefilenotfounderr" yields -6000.
	 */
	public static int getID(String s) {

		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		int id = -1;

		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			if (entry.getKey().equalsIgnoreCase(s)) {
				id = entry.getValue();
				break;
			}
		}
		return id;
	}

	/**
	 * The codes skip some values, such as -6046, -6047, -6050 and the whole range -6053 to -6210,
	 * so getName returns null for those.
	 */
	public static String getName(int s) {

		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();

		while (iterator.hasNext()) {
			Map.Entry<String, Integer> entry = iterator.next();
			Integer i = entry.getValue();
			if(i!=null && i == s) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * The order follows HashMap iteration, which is not declaration order and is not guaranteed.
	 */
	public static String getNames() {
		String name = "";
		Set<Map.Entry<String, Integer>> set = lookup.entrySet();
		Iterator<Map.Entry<String, Integer>> iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Integer> me = iterator.next();
			name = name + me.getKey() + " ";
		}
		return name;
	}

	private IndesignError(int c) {
		code = c;
	}

	public int getID() {
		return code;
	}

}

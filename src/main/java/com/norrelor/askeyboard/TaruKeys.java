/*
 * Supplies the label or text for each key of a keyboard and adjusts typed Bengali-script vowel
 * signs. setKeyText maps a key identifier to its output for a given layer and shift state: layers
 * 0 and 1 use shift to choose between two tables, and layers 2 and 3 ignore it. testString takes
 * the text just before the cursor (aSmall) and the text of the pressed key. It returns the string
 * to commit, swapping a dependent vowel sign for its independent vowel where no consonant precedes
 * it. The class holds no state, so the two methods can be called in any order.
 */
package com.norrelor.askeyboard;

public class TaruKeys {
	
		
	/**
	 * Returns the output text for key under the given layer and shift. The identifiers follow a
	 * fixed scheme: "q*", "a*" and "z*" name keys in the top, middle and bottom rows, "a_r" and
	 * "z_un" are the extra keys at the ends of rows, and "lng" is the key whose label shows the
	 * current layer.
	 */
	public String setKeyText(String key, int layer, int shift)
	{
		// Space, comma, period, the layer switches, delete, shift and enter are checked first, so
		// they return the same text on every layer and shift state.
		if(key=="spc")
			return " ";
		else if(key=="cmm")
			return ",";
		else if(key=="prd")
			return ".";
		else if(key=="num")
			return "12/১২";
		else if(key=="sym")
			return "@#$";
		else if(key=="z_del")
			return "del";
		else if(key=="z_shft")
			return "shift";
		else if(key=="ent")
			return "\n";
		else 
		{
			// English lowercase. Here "lng" shows "abc", "a_r" gives "/" and "z_un" gives "@".
			if(layer==0 && shift==0) //english lowercase
			{
				if(key=="lng") return "abc";
				else if(key=="qq") return "q";
				else if(key=="qw") return "w";
				else if(key=="qe") return "e";
				else if(key=="qr") return "r";
				else if(key=="qt") return "t";
				else if(key=="qy") return "y";
				else if(key=="qu") return "u";
				else if(key=="qi") return "i";
				else if(key=="qo") return "o";
				else if(key=="qp") return "p";
				else if(key=="aa") return "a";
				else if(key=="as") return "s";
				else if(key=="ad") return "d";
				else if(key=="af") return "f";
				else if(key=="ag") return "g";
				else if(key=="ah") return "h";
				else if(key=="aj") return "j";
				else if(key=="ak") return "k";
				else if(key=="al") return "l";
				else if(key=="a_r") return "/";
				else if(key=="zz") return "z";
				else if(key=="zx") return "x";
				else if(key=="zc") return "c";
				else if(key=="zv") return "v";
				else if(key=="zb") return "b";
				else if(key=="zn") return "n";
				else if(key=="zm") return "m";
				else if(key=="z_un") return "@";
			}
			// English capitals. "a_r" and "z_un" return the same "/" and "@" as in lowercase, so
			// shift changes only the letters.
			if(layer==0 && shift==1) //english capital
			{
				if(key=="lng") return "ABC";
				else if(key=="qq") return "Q";
				else if(key=="qw") return "W";
				else if(key=="qe") return "E";
				else if(key=="qr") return "R";
				else if(key=="qt") return "T";
				else if(key=="qy") return "Y";
				else if(key=="qu") return "U";
				else if(key=="qi") return "I";
				else if(key=="qo") return "O";
				else if(key=="qp") return "P";
				else if(key=="aa") return "A";
				else if(key=="as") return "S";
				else if(key=="ad") return "D";
				else if(key=="af") return "F";
				else if(key=="ag") return "G";
				else if(key=="ah") return "H";
				else if(key=="aj") return "J";
				else if(key=="ak") return "K";
				else if(key=="al") return "L";
				else if(key=="a_r") return "/";
				else if(key=="zz") return "Z";
				else if(key=="zx") return "X";
				else if(key=="zc") return "C";
				else if(key=="zv") return "V";
				else if(key=="zb") return "B";
				else if(key=="zn") return "N";
				else if(key=="zm") return "M";
				else if(key=="z_un") return "@";
			}
			// Bengali-script base table. "lng" returns the same escaped label in both shift
			// states, so the layer label stays fixed while shift is toggled.
			if(layer==1 && shift==0) //bangla script small
			{
				if(key=="lng") return "\u0985\u09b8\u09ae\u09c0\u09df\u09be";
				else if(key=="qq") return "ং";
				else if(key=="qw") return "ৱ";
				else if(key=="qe") return "ে";
				else if(key=="qr") return "ৰ";
				else if(key=="qt") return "ত";
				else if(key=="qy") return "ধ";
				else if(key=="qu") return "ু";
				else if(key=="qi") return "ি";
				else if(key=="qo") return "ো";
				else if(key=="qp") return "প";
				else if(key=="aa") return "া";
				else if(key=="as") return "স";
				else if(key=="ad") return "দ";
				else if(key=="af") return "ফ";
				else if(key=="ag") return "গ";
				else if(key=="ah") return "্";
				else if(key=="aj") return "জ";
				else if(key=="ak") return "ক";
				else if(key=="al") return "ল";
				else if(key=="a_r") return "র";
				else if(key=="zz") return "য";
				else if(key=="zx") return "ষ";
				else if(key=="zc") return "চ";
				else if(key=="zv") return "ভ";
				else if(key=="zb") return "ব";
				else if(key=="zn") return "ন";
				else if(key=="zm") return "ম";
				else if(key=="z_un") return "ঁ";
			}
			// Shifted Bengali-script table. "zv" returns a two-character sequence, so callers must
			// not assume that a key produces exactly one char.
			if(layer==1 && shift==1) //bangla script capital
			{
				if(key=="lng") return "\u0985\u09b8\u09ae\u09c0\u09df\u09be";
				else if(key=="qq") return "ঙ";
				else if(key=="qw") return "ঠ";
				else if(key=="qe") return "ৈ";
				else if(key=="qr") return "ৃ";
				else if(key=="qt") return "ট";
				else if(key=="qy") return "থ";
				else if(key=="qu") return "ূ";
				else if(key=="qi") return "ী";
				else if(key=="qo") return "ৌ";
				else if(key=="qp") return "’";
				else if(key=="aa") return "অ";
				else if(key=="as") return "শ";
				else if(key=="ad") return "ড";
				else if(key=="af") return "ঢ";
				else if(key=="ag") return "ঘ";
				else if(key=="ah") return "হ";
				else if(key=="aj") return "ঝ";
				else if(key=="ak") return "খ";
				else if(key=="al") return "।";
				else if(key=="a_r") return "র";
				else if(key=="zz") return "\u09dc";
				else if(key=="zx") return "\u09dd";
				else if(key=="zc") return "ছ";
				else if(key=="zv") return "্য";
				else if(key=="zb") return "\u09df";
				else if(key=="zn") return "ণ";
				else if(key=="zm") return "ঞ";
				else if(key=="z_un") return "ঃ";
			}
			// Digits and symbols; shift is never tested here. The top row gives ASCII 1–0, the
			// middle row gives Bengali digits ১–৯ and then ০ on "a_r", and the bottom row gives
			// punctuation.
			if(layer==2) //Symbols No
			{
				if(key=="lng") return "abc";
				else if(key=="qq") return "1";
				else if(key=="qw") return "2";
				else if(key=="qe") return "3";
				else if(key=="qr") return "4";
				else if(key=="qt") return "5";
				else if(key=="qy") return "6";
				else if(key=="qu") return "7";
				else if(key=="qi") return "8";
				else if(key=="qo") return "9";
				else if(key=="qp") return "0";
				else if(key=="aa") return "১";
				else if(key=="as") return "২";
				else if(key=="ad") return "৩";
				else if(key=="af") return "৪";
				else if(key=="ag") return "৫";
				else if(key=="ah") return "৬";
				else if(key=="aj") return "৭";
				else if(key=="ak") return "৮";
				else if(key=="al") return "৯";
				else if(key=="a_r") return "০";
				else if(key=="zz") return "!";
				else if(key=="zx") return ";";
				else if(key=="zc") return ":";
				else if(key=="zv") return "'";
				else if(key=="zb") return "\"";
				else if(key=="zn") return "?";
				else if(key=="zm") return "\\";
				else if(key=="z_un") return "₹";
			}
			// Every letter key on this layer returns the empty string. Only "lng" returns a label,
			// "abc".
			if(layer==3) //Extra used
			{
				if(key=="lng") return "abc";
				else if(key=="qq") return "";
				else if(key=="qw") return "";
				else if(key=="qe") return "";
				else if(key=="qr") return "";
				else if(key=="qt") return "";
				else if(key=="qy") return "";
				else if(key=="qu") return "";
				else if(key=="qi") return "";
				else if(key=="qo") return "";
				else if(key=="qp") return "";
				else if(key=="aa") return "";
				else if(key=="as") return "";
				else if(key=="ad") return "";
				else if(key=="af") return "";
				else if(key=="ag") return "";
				else if(key=="ah") return "";
				else if(key=="aj") return "";
				else if(key=="ak") return "";
				else if(key=="al") return "";
				else if(key=="a_r") return "";
				else if(key=="zz") return "";
				else if(key=="zx") return "";
				else if(key=="zc") return "";
				else if(key=="zv") return "";
				else if(key=="zb") return "";
				else if(key=="zn") return "";
				else if(key=="zm") return "";
				else if(key=="z_un") return "";
			}
		}
		// Fallback "n" is returned when no branch matches. That happens for a layer and shift pair
		// with no table (for example layer 0 with shift 2, or layer 4) and for an unlisted key.
		// Layer 0 key "zn" also yields "n", so the result alone cannot tell the two cases apart.
		return "n";
	}
	
	
	
	/**
	 * Combines the preceding text aSmall with the pressed key's text. Each vowel-sign branch below
	 * follows the same rule: a sign typed after nothing, a space or a hasant has no consonant to
	 * attach to, so it is replaced by the matching independent vowel. compareTo is called on key
	 * first, so key must not be null. aSmall is dereferenced whenever key is one of the listed
	 * signs.
	 */
	public String testString(String aSmall, String key)
	{
		//CASE ICH
		if(key.compareTo("ি")==0)
		{
			
			// aSmall is compared with exactly "", " " and "্". Any other text, such as "ক", keeps
			// the dependent sign, so "ক"+"ি" gives "কি".
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ই";
				// Clearing aSmall drops the preceding space or hasant from the result. For
				// example, aSmall " " with key "ি" returns "ই", not " ই".
				aSmall="";
			}
		}
		
		//CASE DIRGH I KAR
		else if(key.compareTo("ী")==0)
		{
			
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ঈ";
				aSmall="";
			}
		}
		
		//CASE UUU
		else if(key.compareTo("ু")==0)//u
		{
			
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="উ";
				aSmall="";
			}
		}
		//CASE UUU
		else if(key.compareTo("ূ")==0)//u
		{
			
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ঊ";
				aSmall="";
			}
		}
		//CASE RI KAR
		else if(key.compareTo("ৃ")==0)
		{
			
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ঋ";
				aSmall="";
			}
		}
		
		
		//CASE AA KAR
		else if(key.compareTo("া")==0)
		{
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="আ";
				aSmall="";
			}
		}//ENDS CASE AA KAR
		
		//CASE E KAR
		else if(key.compareTo("ে")==0)
		{
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="এ";
				aSmall="";
			}
		}//ENDS CASE E  KAR
		//CASE OI KAR
		else if(key.compareTo("ৈ")==0)
		{
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ঐ";
				aSmall="";
			}
		}//ENDS CASE OI
		//CASE O  KAR
		else if(key.compareTo("ো")==0)
		{
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ও";
				aSmall="";
			}
		}//ENDS CASE O KAR
		//CASE OU  KAR
		else if(key.compareTo("ৌ")==0)
		{
			if(aSmall.compareTo("")==0 || aSmall.compareTo(" ")==0 ||aSmall.compareTo("্")==0)
			{
				key="ঔ";
				aSmall="";
			}
		}//ENDS CASE OU KAR
		
		
		
		
		//CASE Y HOWKAR (HASANT)
		else if(key.compareTo("্")==0)
		{
			if(aSmall.compareTo("্")==0)
			{
				key = "\u200c"; //ZERO WIDTH NON JOINER
			}
		}//ENDS CASE Y HOWKAR (ZWNJ)
		// In every case that is not rewritten, the two strings are simply joined in order, for
		// example "ক"+"া" gives "কা".
		return aSmall+key;
	}//ENDS testString(String aSmall, String key)
	
	
	
}

/*
 * Reorders Bengali-script text from logical order into visual order. Each pre-base vowel sign (ি,
 * ে, ৈ) is moved before the character that precedes it, and ো or ৌ is split around that character.
 * Each call to unicodeView overwrites the fields array, S_array and str2.
 */
package com.norrelor.askeyboard;

public class UnicodeConvert {

	
	//for unicode character sequence

	char[] array;
	String str2;
	String[] S_array;
	
	public String unicodeView (String s)
	{
		array= s.toCharArray();
		int length=array.length;
		S_array= new String[length];
		for(int i=0;i<length;i++)
		{
			if(i==0)
				S_array[i]=Character.toString(array[i]);
			else if(array[i]=='ি')
			{
				S_array[i]=Character.toString('ি')+Character.toString(array[i-1]);
				S_array[i-1]="";
			}
			else if(array[i]=='ে')
			{
				S_array[i]=Character.toString('ে')+Character.toString(array[i-1]);
				S_array[i-1]="";
			}
			else if(array[i]=='ৈ')
			{
				S_array[i]=Character.toString('ৈ')+Character.toString(array[i-1]);
				S_array[i-1]="";
			}
			
			else if(array[i]=='ো')
			{
					// ো is split into ে placed in the previous slot and া placed after the
					// character, so "কো" becomes "েকা". A sign at index 0 has no previous
					// character and is copied unchanged.
					S_array[i]=Character.toString(array[i-1])+Character.toString('া');
					S_array[i-1]="ে";
			}
			else if(array[i]=='ৌ')
			{
					S_array[i]=Character.toString(array[i-1])+Character.toString('ৗ');
					S_array[i-1]="ে";
			}
			else
			S_array[i]=Character.toString(array[i]);
		}
		
		int lnt= S_array.length;
		str2="";
		for(int i=0;i<lnt;i++)
		str2+=S_array[i];
		
		return str2;
	}
	//FOR UNICODE ENDS
	
	
}

package com.obreren.grammar;

/**
 * grammarString holds only the XML declaration and the opening grammar tag.
 */
public class GrammarDef0 {
	//820 Prefix, 823 First Name, 824 Middle Name 825 Last Name, 109 Alphabet World HBase, 117 Special Character ( Like -, /) , 821 STREET_ADDRESS
	//WorkAddress, 872 Province - full, 873 Province - short, 817 Prefix Word
public static String grammarString =
"<?xml version=\"1.0\"?> <grammar> ";		


}

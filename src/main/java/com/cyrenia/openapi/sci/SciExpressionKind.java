package com.cyrenia.openapi.sci;

/**
 * <p><code>SciExpressionKind</code> interface contains:
 * <li>Operator kinds (<i>ASSIGN</i>, <i>DIVIDE</i>, <i>PLUS</i>)
 * <li><i>Specific</i> kinds not reffering to a specific operator (<i>CONSTANT</i>, <i>NEW_INSTANCE</i>)
 * <li>Deprecated <i>kinds</i> (placeholders) that should be replaced on a specific language helper level
 * <p><b>Note:</b> it is strongly recommended to use <code>SciExpressionKind</code> interface instead of deprecated kind
 * names on the generic API level.
 */
public interface SciExpressionKind
{
	/** Not applicable for this language*/
	int N_A = 0;

	/**= operator */
    int ASSIGN = 1;

	/**+=operator */
    int ASSIGN_PLUS = 2;

	/**-=operator */
    int ASSIGN_MINUS = 3;

	/***= operator */
    int ASSIGN_MULTIPLY = 4;

	/** /= operator */
    int ASSIGN_DIVIDE = 5;

	/**%= operator */
    int ASSIGN_REMAINDER = 6;

	/**<<= Java operator */
    int ASSIGN_SHIFTL = 7;

	/**>>= Java operator */
    int ASSIGN_SHIFTR = 8;

	/**>>>=Java operator */
    int ASSIGN_SHIFTUR =9;

	/**&= bitwise operator */
    int ASSIGN_BITAND = 10;

	/**|= bitwise operator */
    int ASSIGN_BITOR = 11;

	/**^= bitwise operator */
    int ASSIGN_BITXOR = 12;

    /**
     * Kinds are compile-time constants that are copied into calling classes. Renumbering an
     * existing kind therefore breaks already compiled callers until they are rebuilt, so give new
     * kinds fresh numbers.
     */
    int FUNCTION_CALL = 13;

	/**Constant expression*/
    int CONSTANT = 14;

	/**Type casting expression*/
    int TYPE_CAST = 15;

	/**Object variable reference - SciNamedExpression*/
    int REFERENCE = 16;

	/**unary * operator*/
    int INDIRECTION = 17;

	/**unary & operator*/
    int ADDRESSOF = 18;

	/**Conditional expression*/
    int CONDITIONAL = 19;

	/**new operator during class instance creation*/
    int NEW_INSTANCE = 20;

	/**new operator during array instance creation*/
    int NEW_ARRAY = 21;

	/**array access ([]) operator*/
    int ARRAY_ACCESS = 22;

	/**logical OR operator*/
    int LOGICAL_OR	= 23;

	/**logical AND operator*/
    int LOGICAL_AND = 24;

	/**logical XOR operator*/
    int LOGICAL_XOR = 25;

	/**logical NOT operator*/
    int LOGICAL_NOT = 26;

	/**| bitwise operator*/
    int BITWISE_OR  = 27;

	/**& bitwise operator*/
    int BITWISE_AND = 28;

	/**^ bitwise operator, bitwise xor operator in Visual Basic*/
    int BITWISE_XOR = 29;

	/**~ bitwise operator*/
    int BITWISE_NOT = 30;

	/**== operator*/
    int REL_EQUAL  = 31;

	/**!= operator*/
    int REL_NOTEQUAL = 32;

	/*
	 * > operator*/
    int REL_GT = 33;

	/*
	 * < operator*/
    int REL_LT = 34;

	/*
	 * >= operator*/
    int REL_GE = 35;

	/*
	 * <= operator*/
    int REL_LE = 36;

	/**instanceof */
    int REL_INSTANCEOF  = 37;

	/** << bitwise shift*/
    int SHIFT_LEFT	= 38;

	/** >> bitwise shift*/
    int SHIFT_RIGHT	= 39;

	/** >>> Java unsigned right shift operator*/
    int SHIFT_URIGHT = 40;

	/** + operator*/
    int PLUS	= 41;

	/** - operator*/
    int MINUS = 42;

	/** / operator*/
    int DIVIDE = 43;

	/** * operator*/
    int MULTIPLY = 44;

	/** % operator*/
    int REMAINDER = 45;

	/** '+' sign*/
    int SIGN_PLUS = 46;

	/** '-' sign*/
    int SIGN_MINUS = 47;

	/** ++ prefix operator*/
    int PREINCREMENT = 48;

	/** -- prefix operator*/
    int PREDECREMENT = 49;

	/** ++ postfix operator*/
    int POSTINCREMENT = 50;

	/** -- postfix operator*/
    int POSTDECREMENT = 51;

	/** Parentheses*/
    int PARENTHESES = 52;

	/**type name*/
    int TYPE = 53;

	/**.access                        */
    int ACCESS = 54;

	/**->                             */
    int  POINTER_ACCESS = 55;

	/*C++*/
    int POINTER_ACCESS_REF = 56;

	//throw (C++, Java)
    int THROW = 57;

    // expression enumeration
    //expression1, expression2, ...
	int COMMA_EXPRESSION = 58;

	//pointer to member                  .*
    int POINTER_TO_MEMBER = 59;

	//sizeof
    int SIZEOF = 60;

	//delete
    int DELETE_EXP = 61;

	// C++ new expression
    int NEW_EXP  = 62;

	// dynamic_cast expression
    int DYNAMIC_CAST = 63;

	// static_cast expression
    int STATIC_CAST  = 64;

	// reinterpret_cast expression
    int REINTERPRET_CAST = 65;

	// const_cast expression
    int CONST_CAST   = 66;

    //C++ new type id expresson -- type name
    int NEW_TYPE_ID = 67;

    //conversion-function-id
    int CONV_FUNCTION_ID = 68;

    //template-id
    //C++
    int TEMPLATE_ID = 69;

    int LT_GT = 70;

    int TYPEID = 71;

    // Java array initialization
    int ARRAY_INITIALIZER = 72;

    //C++ direct initialization of a base or member in a constructor initializer list
	int DIRECT_INIT_BASE_OR_MEMBER = 73;

	// C++ direct initialization expression (variable declaration)
	// e.g. AccountList accounts(4); // (4) is the direct-initialization-expression
    int DIRECT_INIT_VARIABLE = 74;

    // C# checked expression
    int CHECKED = 75;
    // C# unchecked expression
    int UNCHECKED = 76;

    /**
     * Highest language-neutral kind (77). New kinds go at 78 or above, which leaves 78 to 99 free
     * below DEPRECATED_KIND (100).
     */
    int NEW_INNER_INSTANCE = 77;

    //******************************************************************************************
    // the names are used for generic API without errors
	// could be replaced for concrete languages when applicable
    //******************************************************************************************
    /**Used as a placeholder in the generic part of the API. This kind suggests that a more concrete
    * language-specific kind exists in a corresponding language helper and should be used to replace
    * this one*/
    int DEPRECATED_KIND = 100;

	/**
	 * FIELD_ACCESS, METHOD_ACCESS and MEMBER_ACCESS all equal ACCESS (54). A switch cannot give
	 * them separate cases, because duplicate case labels do not compile.
	 */
	int FIELD_ACCESS = ACCESS;
	int METHOD_ACCESS = FIELD_ACCESS;
	int MEMBER_ACCESS = ACCESS;

    //****************************
    // C# specific
    //****************************
	int NEW = DEPRECATED_KIND+1;

	/**
	 * Alias of ADDRESSOF (18), so it cannot appear alongside ADDRESSOF as a case label.
	 */
	int GET_PTR = ADDRESSOF;

	//direct initialization expression e.g. double z(4.3);
	int DIRECT_INIT = DEPRECATED_KIND+2;

	//****************************
    // VBASIC specific
    //****************************

    //integer division (\)
    int DIVIDE_INTEGER	= 10000;

    //exponentiation.
    // example "2 ^ 4" returns 16
            int POWER = DIVIDE_INTEGER+1;

    //+ for string operands
    int CONCAT = DIVIDE_INTEGER+2;

    /** Is operator (reference comparison)
     */
    int IS = DIVIDE_INTEGER+3;

    /** String like operator
     */
    int LIKE = DIVIDE_INTEGER+4;

    /** VBasic Me expression - reference to the current object */
    int ME = DIVIDE_INTEGER+5;

    /** GetType VBasic operator */
    int GET_TYPE = DIVIDE_INTEGER+6;

    // \=
    int ASSIGN_DIVIDE_INT = DIVIDE_INTEGER+7;

    // ^=
    int ASSIGN_POWER = DIVIDE_INTEGER+8;

    int ASSIGN_CONCAT = DIVIDE_INTEGER+9;

    int ASSIGN_ADDRESS = DIVIDE_INTEGER+10;
    

    /**
     * "To" in a case expression.
     */
    int CASE_TO = DIVIDE_INTEGER+11;

    /**
     * REL_IN also lives in the 10000 range: DIVIDE_INTEGER+12 is 10012.
     */
    int REL_IN = DIVIDE_INTEGER+12; // Python: in

    /**
     * Highest kind, 10013. The next free value in this range is DIVIDE_INTEGER+14, which is 10014.
     */
    int DICTIONARY = DIVIDE_INTEGER+13;
}

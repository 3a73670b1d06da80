/*
 * Runs a keyboard of 37 buttons that types into an EditText, taking each button's label and output
 * from TaruKeys.setKeyText for the current layer ln and shift state sf. A character key splits the
 * text at the cursor and passes the character before the cursor, the key text and the text after
 * the cursor to TaruKeys.testString. It then writes partA and that result back and places the
 * cursor itself. Shift, lng, num and sym only change ln or sf and relabel all keys, and each key
 * reads both fields when it is clicked. Copy, convert, fix and help act on the typed text, and a
 * key listener forwards hardware key-downs to the same buttons through performClick.
 */
package com.norrelor.askeyboard;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * All listeners are anonymous classes made in onCreate and run when their button is clicked,
 * either by touch or through performClick from the key listener, so the fields below are read and
 * written from the activity's own UI thread.
 */
public class TaruAsomiyaActivity extends Activity {
	/**
	 * Layer index passed to each setKeyText call: lng flips it between 0 and 1, num sets it to 2
	 * and sym sets it to 3. It has to be a field and not a local, because anonymous listeners may
	 * read captured locals but never assign them.
	 */
	public int ln=0;
	/**
	 * sf is the shift state, flipped between 0 and 1 by z_shft and passed to setKeyText after ln.
	 * con1 is flipped by fix and read by convert to choose raw or unicodeView output. Both start
	 * at 0, so the first labels are built for ln 0, sf 0, and convert at first shows the raw text.
	 */
	public int sf=0,en=0,nx=0,con1=0;
	/**
	 * Each key listener declares its own local onet, which hides this field inside those onClick
	 * methods, so assignments there never reach the field.
	 */
	public String onet="",twot="";
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, because the views are looked
        // up in the content set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        final TextView tv_View;
        final EditText et_Text;
        Button copy,convert, fix, help;
        
        
        
        // tv_View is where convert and help write; et_Text holds the text being typed and is
        // rewritten as a whole by each key. Both are final locals so the anonymous listeners can
        // capture them.
        tv_View = (TextView)findViewById(R.id.tv_View);
        et_Text = (EditText)findViewById(R.id.et_Text);

         // copy, convert and fix are also clicked from the EditText key listener at the end. They
         // can be captured there only because each is assigned once, which keeps them effectively
         // final; a second assignment would stop that code compiling.
         copy=(Button)findViewById(R.id.copy);
         convert=(Button)findViewById(R.id.convert);
         fix=(Button)findViewById(R.id.fix);
         help=(Button)findViewById(R.id.help);

		 final ClipboardManager clipboard;

// This is the android.text ClipboardManager, whose setText takes a CharSequence, so the copy
// button can hand it the EditText content directly.
clipboard=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
  		 
   		
        // The keys are final locals so every listener can reach them: the shift, lng, num and sym
        // listeners relabel all 37, and the key listener clicks them for hardware keys.
        final Button qq,qw,qe,qr,qt,qy,qu,qi,qo,qp,aa,as,ad,af,ag,ah,aj,ak,al,a_r,z_shft,zz,zx,zc,zv,zb,zn,zm,z_un,z_del,lng,num,sym,spc,cmm,prd,ent;
        
        

        // Each button's id matches the key string later passed to setKeyText for it, so id qq goes
        // with "qq". That string alone decides what a button shows and types, so a new key needs
        // its id and its string kept in step.
        qq=(Button)findViewById(R.id.qq);
        qw=(Button)findViewById(R.id.qw);
        qe=(Button)findViewById(R.id.qe);
        qr=(Button)findViewById(R.id.qr);
        qt=(Button)findViewById(R.id.qt);
        qy=(Button)findViewById(R.id.qy);
        qu=(Button)findViewById(R.id.qu);
        qi=(Button)findViewById(R.id.qi);
        qo=(Button)findViewById(R.id.qo);
        qp=(Button)findViewById(R.id.qp);
        aa=(Button)findViewById(R.id.aa);
        as=(Button)findViewById(R.id.as);
        ad=(Button)findViewById(R.id.ad);
        af=(Button)findViewById(R.id.af);
        ag=(Button)findViewById(R.id.ag);
        ah=(Button)findViewById(R.id.ah);
        aj=(Button)findViewById(R.id.aj);
        ak=(Button)findViewById(R.id.ak);
        al=(Button)findViewById(R.id.al);
        a_r=(Button)findViewById(R.id.a_r);
        z_shft=(Button)findViewById(R.id.z_shft);
        zz=(Button)findViewById(R.id.zz);
        zx=(Button)findViewById(R.id.zx);
        zc=(Button)findViewById(R.id.zc);
        zv=(Button)findViewById(R.id.zv);
        zb=(Button)findViewById(R.id.zb);
        zn=(Button)findViewById(R.id.zn);
        zm=(Button)findViewById(R.id.zm);
        z_un=(Button)findViewById(R.id.z_un);
        z_del=(Button)findViewById(R.id.z_del);
        lng=(Button)findViewById(R.id.lng);
        num=(Button)findViewById(R.id.num);
        sym=(Button)findViewById(R.id.sym);
        spc=(Button)findViewById(R.id.spc);
        cmm=(Button)findViewById(R.id.cmm);
        prd=(Button)findViewById(R.id.prd);
        ent=(Button)findViewById(R.id.ent);
         
        // One UnicodeConvert and one TaruKeys object serve all listeners for the life of the
        // activity. They are not declared final but are assigned once, so the listeners capture
        // them as effectively final.
        UnicodeConvert uConvert=new UnicodeConvert();
        TaruKeys uTaru=new TaruKeys();
       
        // The font is loaded from the app's assets and set on the output view, the input field and
        // each key, so labels and typed text are drawn with it and not with the system font.
        Typeface font = Typeface.createFromAsset(getAssets(), "Asomiya_Rohini_Android.ttf");
        tv_View.setTypeface(font);
        et_Text.setTypeface(font);

        // The two top rows of keys use text size 12, and shift, del, lng, num, sym and enter use
        // 10. The z-row character keys, space, comma and period get no setTextSize call and keep
        // the size from the layout.
        qq.setTextSize(12);
        qq.setTypeface(font);
        // This first label uses ln 0 and sf 0, the fields' start values; it is redrawn only when
        // shift, lng, num or sym runs.
        qq.setText(uTaru.setKeyText("qq", ln, sf));

        // The rest of the character keys repeat this listener with their own key string. Each
        // press finds the cursor, cuts out the character just before it, lets testString join that
        // character with the key text and the rest of the text, and then rebuilds the field from
        // the pieces.
        qq.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   String onet = "";
         	   // The cursor position is a char index, from 0 before the first char up to the text
         	   // length after the last one.
         	   int curs = et_Text.getSelectionStart();
         	   String partA = "", partB = "";
         	   String et_T = et_Text.getText().toString();
         	   // lnth is taken from the same content as et_T, so the branches below compare the
         	   // cursor with the length of the string they cut.
         	   int lnth=et_Text.getText().length();
         	  // The character before the cursor is passed to testString together with the key's text
         	  if (curs == 0)
               {
         		  // At the start of the text there is no previous character, so onet stays empty
         		  // and the whole text becomes partB. Example: text "ab" with the cursor at 0
         		  // gives onet "", partA "", partB "ab".
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   // Inside the text the previous char is lifted into onet and left out of partA,
                   // so it comes back only through testString's result. Example: text "abc" with
                   // the cursor at 2 gives onet "b", partA "a", partB "c".
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  // At the end of the text the split is the same but partB is empty. Example: text
             	  // "ab" with the cursor at 2 gives onet "b", partA "a", partB "".
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
         	  
         	   // Note the brackets: partB is joined to the key text inside testString's second
         	   // argument, and only partA stays outside. With text "abc", the cursor at 2 and key
         	   // text K, testString gets "b" and "Kc", and the field becomes "a" followed by
         	   // whatever testString returns. setText replaces the whole content, so the cursor
         	   // must be placed again afterwards.
         	   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qq", ln, sf) + partB));
               // The cursor moves on by the length of the key text. Example: "ab" with the cursor
               // at 2 becomes "ab" plus the key character, and the cursor moves to 3; a key with
               // empty text (the symbol layer) leaves the text and the cursor as they were.
               et_Text.setSelection(curs + uTaru.setKeyText("qq", ln, sf).length());
            }
        });

        // Reached by touch or by hardware W through the key listener. The split, the testString
        // call and the rebuild are the same as for qq.
        qw.setTextSize(12);
        qw.setTypeface(font);
        qw.setText(uTaru.setKeyText("qw", ln, sf));
        qw.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
        	   String et_T = et_Text.getText().toString(), partA="", partB="";
        	   String onet = "";
        	   int lnth=et_Text.getText().length();
        	   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
        	   
        	   // The cursor moves on by the key text's length, which fits when testString returns
        	   // the previous char plus the key text plus partB unchanged.
        	   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qw", ln, sf) + partB));
               et_Text.setSelection(curs + uTaru.setKeyText("qw", ln, sf).length());
            }
        });

        // This key's label is also checked by the shift and lng listeners after they relabel all
        // keys.
        qe.setTextSize(12);
        qe.setTypeface(font);
        qe.setText(uTaru.setKeyText("qe", ln, sf));
         qe.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qe", ln, sf) + partB));
       		   // The check calls testString on the previous char and the key text alone, without
       		   // partB. If that gives exactly U+098F and there is a previous char, the cursor
       		   // stays at curs. partA lost the previous char, so a one-char result takes its
       		   // place. Example: text "xy" with the cursor at 2 has empty partB, so both calls get
       		   // the same arguments; the field becomes "x" plus that one char, still length 2, and
       		   // the cursor stays at 2.
       		   if(uTaru.testString(onet, uTaru.setKeyText("qe", ln, sf)).compareTo("\u098f") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else if(uTaru.testString(onet, uTaru.setKeyText("qe", ln, sf)).compareTo("\u0990") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else
       		   {
       			   // In every other case the cursor moves on by the length of the key text: one
       			   // place, or none for the empty text of the symbol layer. The curs != 0 checks
       			   // send the start-of-text case here too, because there is no previous character
       			   // to absorb.
       			   et_Text.setSelection(curs + uTaru.setKeyText("qe", ln, sf).length());
       		   }
            }
        });

        // Hardware R reaches this key through the key listener.
        qr.setTextSize(12);
        qr.setTypeface(font);
        qr.setText(uTaru.setKeyText("qr", ln, sf));
         qr.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qr", ln, sf) + partB));
       		   // This key tests only one code point, U+098B. Any other result, or a press at the
       		   // start of the text, moves the cursor on by the key text's length.
       		   if(uTaru.testString(onet, uTaru.setKeyText("qr", ln, sf)).compareTo("\u098b") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
     		   
      		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("qr", ln, sf).length());
       		   }
            }
        });

        // Hardware T reaches this key.
        qt.setTextSize(12);
        qt.setTypeface(font);
        qt.setText(uTaru.setKeyText("qt", ln, sf));
       
         qt.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   // testString gets the previous char and the key text followed by partB, and partA
       		   // is put back unchanged in front.
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qt", ln, sf) + partB));
       		  
       			   // This key has no vowel special case, so the cursor always moves on by the
       			   // length of the key text.
       			   et_Text.setSelection(curs + uTaru.setKeyText("qt", ln, sf).length());
          
            }
        });

        // Hardware Y reaches this key, which has no vowel special case either.
        qy.setTextSize(12);
        qy.setTypeface(font);
        qy.setText(uTaru.setKeyText("qy", ln, sf));
         qy.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qy", ln, sf) + partB));
       		  
       			   // Example: with text "ab", the cursor at 2 and a one-char key text, the cursor
       			   // goes to 3.
       			   et_Text.setSelection(curs + uTaru.setKeyText("qy", ln, sf).length());
           
            }
        });

        // Hardware U reaches this key, which has two vowel special cases.
        qu.setTextSize(12);
        qu.setTypeface(font);
        qu.setText(uTaru.setKeyText("qu", ln, sf));
        qu.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qu", ln, sf) + partB));
       		   // This is the same rule as for qe, here with U+0989 and U+098A: if there is a
       		   // previous char and testString on it and the key text gives one of these alone, the
       		   // cursor stays at curs.
       		   if(uTaru.testString(onet, uTaru.setKeyText("qu", ln, sf)).compareTo("\u0989") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else if(uTaru.testString(onet, uTaru.setKeyText("qu", ln, sf)).compareTo("\u098a") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("qu", ln, sf).length());
       		   }
       		
            }
        });

        qi.setTextSize(12);
        qi.setTypeface(font);
        qi.setText(uTaru.setKeyText("qi", ln, sf));
         qi.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qi", ln, sf) + partB));
       		   // This uses the qe rule with U+0987 and U+0988: a single-char result replaces the
       		   // previous char, so the cursor stays at curs.
       		   if(uTaru.testString(onet, uTaru.setKeyText("qi", ln, sf)).compareTo("\u0987") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else if(uTaru.testString(onet, uTaru.setKeyText("qi", ln, sf)).compareTo("\u0988") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("qi", ln, sf).length());
       		   }
           
            }
        });

        // Hardware O reaches this key.
        qo.setTextSize(12);
        qo.setTypeface(font);
        qo.setText(uTaru.setKeyText("qo", ln, sf));
         qo.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qo", ln, sf) + partB));
       		   // This uses the qe rule with U+0993 and U+0994; any other result moves the cursor
       		   // by the key text's length.
       		   if(uTaru.testString(onet, uTaru.setKeyText("qo", ln, sf)).compareTo("\u0993") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else if(uTaru.testString(onet, uTaru.setKeyText("qo", ln, sf)).compareTo("\u0994") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("qo", ln, sf).length());
       		   }
           
            }
        });

        // Hardware P reaches this key, the last in its row; it has no special case.
        qp.setTextSize(12);
        qp.setTypeface(font);
        qp.setText(uTaru.setKeyText("qp", ln, sf));
        
         qp.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("qp", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("qp", ln, sf).length());
       		
           
            }
        });

        // Hardware A reaches this key, the only one in its row with a vowel special case.
        aa.setTextSize(12);
        aa.setTypeface(font);
        aa.setText(uTaru.setKeyText("aa", ln, sf));
        aa.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("aa", ln, sf) + partB));
       		   // This key tests only U+0986. With a previous char and that single char as the
       		   // result, the cursor stays at curs; otherwise it moves on by the key text's length.
       		   if(uTaru.testString(onet, uTaru.setKeyText("aa", ln, sf)).compareTo("\u0986") == 0 && curs != 0)
       		   {
        		   et_Text.setSelection(curs);         			   
       		   }
       		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("aa", ln, sf).length());
       		   }
           
            }
        });

        // as, ad, af, ag, ah, aj, ak and al, reached by hardware S through L, all follow the plain
        // pattern: split, testString, rebuild, then move the cursor by the key text's length.
        as.setTextSize(12);
        as.setTypeface(font);
        as.setText(uTaru.setKeyText("as", ln, sf));
        as.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("as", ln, sf) + partB));
       		   
       			   // Example: text "abc" with the cursor at 1 gives onet "a", partA "", partB
       			   // "bc". The field becomes testString("a", key text + "bc") and the cursor moves
       			   // to 1 plus the key text's length.
       			   et_Text.setSelection(curs + uTaru.setKeyText("as", ln, sf).length());
           
          }
        });

        ad.setTextSize(12);
        ad.setTypeface(font);
        ad.setText(uTaru.setKeyText("ad", ln, sf));
        
         ad.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("ad", ln, sf) + partB));
       		   
       			   // The key text is fetched again here, after setText, with the same ln and sf,
       			   // to measure the cursor step.
       			   et_Text.setSelection(curs + uTaru.setKeyText("ad", ln, sf).length());
           
            }
        });

        af.setTextSize(12);
        af.setTypeface(font);
        af.setText(uTaru.setKeyText("af", ln, sf));
         af.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("af", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("af", ln, sf).length());
           
          }
        });

        ag.setTextSize(12);
        ag.setTypeface(font);
        ag.setText(uTaru.setKeyText("ag", ln, sf));
        ag.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
               int curs = et_Text.getSelectionStart();
               String et_T = et_Text.getText().toString(), partA="", partB="";
           	String onet = "";
           	int lnth=et_Text.getText().length();
           	   if (curs == 0)
                   {
             		  onet = "";
                       partA = "";
                       partB = et_T.substring(0);
                   }
                   else if (curs < lnth)
                   {
                       onet = Character.toString(et_T.charAt(curs - 1));
                       partA = et_T.substring(0, curs-1);
                       partB = et_T.substring(curs);
                   }
                   else if (curs == lnth)
                   {
                 	  onet = Character.toString(et_T.charAt(curs - 1));
                       partA = et_T.substring(0, curs-1);
                       partB = "";
                   }
           	   
           	   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("ag", ln, sf) + partB));
           		   
           			   // The cursor step comes from setKeyText alone, so its value for this key,
           			   // ln and sf fixes how far the cursor moves.
           			   et_Text.setSelection(curs + uTaru.setKeyText("ag", ln, sf).length());
           
               
            }
        });

        ah.setTextSize(12);
        ah.setTypeface(font);
        ah.setText(uTaru.setKeyText("ah", ln, sf));
         ah.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("ah", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("ah", ln, sf).length());
       		
            }
              });

        aj.setTextSize(12);
        aj.setTypeface(font);
        aj.setText(uTaru.setKeyText("aj", ln, sf));
         aj.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("aj", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("aj", ln, sf).length());
       		
            }
        });

        ak.setTextSize(12);
        ak.setTypeface(font);
        ak.setText(uTaru.setKeyText("ak", ln, sf));
         ak.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
          	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("ak", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("ak", ln, sf).length());
       		
            }
        });

        al.setTextSize(12);
        al.setTypeface(font);
        al.setText(uTaru.setKeyText("al", ln, sf));
        al.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("al", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("al", ln, sf).length());
       		
            }             
        	 
        });

        // The key listener maps no hardware key to a_r, so it is reached only by touch.
        a_r.setTextSize(12);
        a_r.setTypeface(font);
        a_r.setText(uTaru.setKeyText("a_r", ln, sf));
        a_r.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("a_r", ln, sf) + partB));
       		   
       			   // Example: text "a" with the cursor at 1 is the end-of-text case: onet "a",
       			   // partA "", partB "".
       			   et_Text.setSelection(curs + uTaru.setKeyText("a_r", ln, sf).length());
       		
          }             
         });

        // z_shft gets size 10 and its label here; its click listener is set further down, after
        // help, and flips sf.
        z_shft.setTextSize(10);
        z_shft.setTypeface(font);
        z_shft.setText(uTaru.setKeyText("z_shft", ln, sf));

        // zz gets only the font and label here; hardware Z reaches it.
        zz.setTypeface(font);
        zz.setText(uTaru.setKeyText("zz", ln, sf));
        zz.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zz", ln, sf) + partB));
       		   
       			   // At the start of the text testString gets an empty onet and the key text plus
       			   // the whole text; partA is empty.
       			   et_Text.setSelection(curs + uTaru.setKeyText("zz", ln, sf).length());
       		
          }             
         });

        zx.setTypeface(font);
        zx.setText(uTaru.setKeyText("zx", ln, sf));
        // Hardware X reaches this key.
        zx.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zx", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("zx", ln, sf).length());
       		
          }             
         });

        zc.setTypeface(font);
        zc.setText(uTaru.setKeyText("zc", ln, sf));
       
         // Hardware C reaches this key.
         zc.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zc", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("zc", ln, sf).length());
       		
          }             
         });

        zv.setTypeface(font);
        zv.setText(uTaru.setKeyText("zv", ln, sf));
       
         // Hardware V reaches this key, which has its own cursor rule for one two-char key text.
         zv.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	 int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zv", ln, sf) + partB));
       		   // When the key text is the two-char string U+09CD U+09AF, the cursor moves on by 2,
       		   // which equals that text's length. Any other text moves it by its own length.
       		   if (uTaru.setKeyText("zv", ln, sf).compareTo("\u09cd\u09af") == 0)
       		   {
       			   et_Text.setSelection(curs + 2);
       		   }
       		   else
       		   {
       			   et_Text.setSelection(curs + uTaru.setKeyText("zv", ln, sf).length());
       		   }
          }             
         });

        zb.setTypeface(font);
        zb.setText(uTaru.setKeyText("zb", ln, sf));
       
         // Hardware B reaches this key.
         zb.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	 int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zb", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("zb", ln, sf).length());
           
          }             
         });

        zn.setTypeface(font);
        zn.setText(uTaru.setKeyText("zn", ln, sf));
       
         // Hardware N reaches this key.
         zn.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
             	 int curs = et_Text.getSelectionStart();
        		   String et_T = et_Text.getText().toString(), partA="", partB="";
        		String onet = "";
        		int lnth=et_Text.getText().length();
        		   if (curs == 0)
                {
          		  onet = "";
                    partA = "";
                    partB = et_T.substring(0);
                }
                else if (curs < lnth)
                {
                    onet = Character.toString(et_T.charAt(curs - 1));
                    partA = et_T.substring(0, curs-1);
                    partB = et_T.substring(curs);
                }
                else if (curs == lnth)
                {
              	  onet = Character.toString(et_T.charAt(curs - 1));
                    partA = et_T.substring(0, curs-1);
                    partB = "";
                }
        		   
        		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zn", ln, sf) + partB));
        		   
        			   et_Text.setSelection(curs + uTaru.setKeyText("zn", ln, sf).length());
            
           }             
          });

        zm.setTypeface(font);
        zm.setText(uTaru.setKeyText("zm", ln, sf));
       
         // Hardware M reaches this key, the last mapped character key in its row.
         zm.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
             	 int curs = et_Text.getSelectionStart();
        		   String et_T = et_Text.getText().toString(), partA="", partB="";
        		String onet = "";
        		int lnth=et_Text.getText().length();
        		   if (curs == 0)
                {
          		  onet = "";
                    partA = "";
                    partB = et_T.substring(0);
                }
                else if (curs < lnth)
                {
                    onet = Character.toString(et_T.charAt(curs - 1));
                    partA = et_T.substring(0, curs-1);
                    partB = et_T.substring(curs);
                }
                else if (curs == lnth)
                {
              	  onet = Character.toString(et_T.charAt(curs - 1));
                    partA = et_T.substring(0, curs-1);
                    partB = "";
                }
        		   
        		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("zm", ln, sf) + partB));
        		   
        			   et_Text.setSelection(curs + uTaru.setKeyText("zm", ln, sf).length());
          }             
          });

        z_un.setTypeface(font);
        z_un.setText(uTaru.setKeyText("z_un", ln, sf));

         // No hardware key is mapped to z_un, so it works by touch only, with the same split and
         // rebuild as the letter keys.
         z_un.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	 int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("z_un", ln, sf) + partB));
       		   
       			   et_Text.setSelection(curs + uTaru.setKeyText("z_un", ln, sf).length());
           }             
          });

        z_del.setTextSize(10);
        z_del.setTypeface(font);
        z_del.setText(uTaru.setKeyText("z_del", ln, sf));

         // Delete reuses the split but never calls testString, so only the removed char changes.
         // Hardware DEL reaches it.
         z_del.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            { 
         	   int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   // onet is left out, so the char before the cursor is removed. At the start of the
       		   // text partA plus partB is the whole text and nothing changes. Example: "abc" with
       		   // the cursor at 2 becomes "ac".
       		   et_Text.setText(partA + partB);
       		   // The cursor steps back over the removed char, from 2 to 1 in the example. At 0
       		   // nothing was removed, so it stays at 0.
       		   if (curs != 0)
       		   {
       			   curs = curs - 1;
       		   }
       			   et_Text.setSelection(curs);
          }             
         });

        lng.setTextSize(10);
        lng.setTypeface(font);
        // Only the label is set here; the listener further down flips ln between 0 and 1.
        lng.setText(uTaru.setKeyText("lng", ln, sf));
            
        num.setTextSize(10);
        num.setTypeface(font);
        // num and sym get labels here; their listeners further down set ln to 2 and 3.
        num.setText(uTaru.setKeyText("num", ln, sf));
        sym.setTextSize(10);
        sym.setTypeface(font);
        sym.setText(uTaru.setKeyText("sym", ln, sf));

        spc.setTypeface(font);
        // The first label is the fixed word space, not setKeyText("spc"). The listener still types
        // setKeyText("spc", ln, sf), and the label becomes that text only after shift, lng, num or
        // sym relabels the keys.
        spc.setText("space");
        spc.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("spc", ln, sf) + partB));
       		  
       			   // Unlike the letter keys, the cursor always moves by exactly 1 here, whatever
       			   // the key text's length. Example: text "ab" with the cursor at 2 ends with the
       			   // cursor at 3.
       			   et_Text.setSelection(curs + 1);
           
          }             
        });

        cmm.setTypeface(font);
        // Comma reuses the split and testString call; hardware COMMA reaches it.
        cmm.setText(uTaru.setKeyText("cmm", ln, sf));
        
        cmm.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("cmm", ln, sf) + partB));
       		   
       			   // The cursor step is a fixed 1, as for space.
       			   et_Text.setSelection(curs + 1);
          }           
          });

        prd.setTypeface(font);
        prd.setText(uTaru.setKeyText("prd", ln, sf));
        
        // Period works like comma; hardware PERIOD reaches it.
        prd.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	int curs = et_Text.getSelectionStart();
       		   String et_T = et_Text.getText().toString(), partA="", partB="";
       		String onet = "";
       		int lnth=et_Text.getText().length();
       		   if (curs == 0)
               {
         		  onet = "";
                   partA = "";
                   partB = et_T.substring(0);
               }
               else if (curs < lnth)
               {
                   onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = et_T.substring(curs);
               }
               else if (curs == lnth)
               {
             	  onet = Character.toString(et_T.charAt(curs - 1));
                   partA = et_T.substring(0, curs-1);
                   partB = "";
               }
       		   
       		   et_Text.setText(partA + uTaru.testString(onet, uTaru.setKeyText("prd", ln, sf) + partB));
       		   
       			   // The cursor step is a fixed 1 here too.
       			   et_Text.setSelection(curs + 1);
          }           
          });

        ent.setTextSize(10);
        ent.setTypeface(font);
        // The first label is the fixed text ENTER, until shift, lng, num or sym replaces it with
        // setKeyText("ent").
        ent.setText("ENTER");
        
        ent.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	   
                // Enter ignores the cursor: the key text is added after the whole content, and
                // testString is not called. The Editable turns into a String through
                // concatenation. Example: text "ab" with the cursor at 0 still gets the key text
                // at its end.
                et_Text.setText(et_Text.getText() + uTaru.setKeyText("ent", ln, sf));
                // The cursor goes to the new end, past the added text, whatever its position
                // before.
                et_Text.setSelection(et_Text.getText().length());
            }           
          });

        copy.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
                // The clipboard gets the field's whole current content; the output view is not
                // copied. Hardware DPAD centre reaches this button.
                clipboard.setText(et_Text.getText());
            }
        });

        convert.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// con1 is read at click time, so the last toggle decides the output: 1 sends the
            	// text through unicodeView, and any other value shows it unchanged. Hardware DPAD
            	// up reaches this button.
            	if (con1 == 1)
            		tv_View.setText(uConvert.unicodeView(et_Text.getText().toString()));
            	else
            		tv_View.setText(et_Text.getText().toString());
            }
        });

        fix.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Each press flips con1, so two presses return it to 0 and convert shows the raw
            	// text again. Hardware DPAD down reaches this button.
            	if (con1 == 0)
            		con1 = 1;
            	else
            		con1 = 0;
            }
        });

        help.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
                // help writes to tv_View, the same view convert uses, so each replaces what the
                // other showed.
                tv_View.setText("Select Language by clicking the abc / ABC / \u0985\u09b8\u09ae\u09c0\u09df\u09be button. Prssing the SHIFT button gives more options. \n" +
                		"to write Assamese kaar, just type the corresponding vowel to that kaar. \n" +
                		"To write main vowel forms precede the vowel with \u09cd (hasanta sign). Two consecutive hasanta sign adds a hasanta to the last letter, and does not allow them to join. \n" +
                		"Once you are done writing, click 'COPY TO CLIPBOARD' and then paste anywhere you need." +
                		"Click 'VIEW' to see a better rendering of the texts, however, please remember that juktaxar support is not available now. \n" +
                		"Installation help is in TaruAsomiya_Readme.pdf file");
            }
        });
         
        
        
        
         z_shft.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// Each press flips sf between 0 and 1 and leaves ln unchanged, so shift also works
            	// inside the num and sym layers.
            	if (sf == 0)
            		sf = 1;
            	else
            		sf = 0;
                // All 37 labels are rebuilt from the new sf and the current ln. Key listeners call
                // setKeyText again when clicked, so only the labels need refreshing here.
                qq.setText(uTaru.setKeyText("qq", ln, sf));
                qw.setText(uTaru.setKeyText("qw", ln, sf));
                qe.setText(uTaru.setKeyText("qe", ln, sf));
                qr.setText(uTaru.setKeyText("qr", ln, sf));
                qt.setText(uTaru.setKeyText("qt", ln, sf));
                qy.setText(uTaru.setKeyText("qy", ln, sf));
                qu.setText(uTaru.setKeyText("qu", ln, sf));
                qi.setText(uTaru.setKeyText("qi", ln, sf));
                qo.setText(uTaru.setKeyText("qo", ln, sf));
                qp.setText(uTaru.setKeyText("qp", ln, sf));
                aa.setText(uTaru.setKeyText("aa", ln, sf));
                as.setText(uTaru.setKeyText("as", ln, sf));
                ad.setText(uTaru.setKeyText("ad", ln, sf));
                af.setText(uTaru.setKeyText("af", ln, sf));
                ag.setText(uTaru.setKeyText("ag", ln, sf));
                ah.setText(uTaru.setKeyText("ah", ln, sf));
                aj.setText(uTaru.setKeyText("aj", ln, sf));
                ak.setText(uTaru.setKeyText("ak", ln, sf));
                al.setText(uTaru.setKeyText("al", ln, sf));
                a_r.setText(uTaru.setKeyText("a_r", ln, sf));
                z_shft.setText(uTaru.setKeyText("z_shft", ln, sf));
                zz.setText(uTaru.setKeyText("zz", ln, sf));
                zx.setText(uTaru.setKeyText("zx", ln, sf));
                zc.setText(uTaru.setKeyText("zc", ln, sf));
                zv.setText(uTaru.setKeyText("zv", ln, sf));
                zb.setText(uTaru.setKeyText("zb", ln, sf));
                zn.setText(uTaru.setKeyText("zn", ln, sf));
                zm.setText(uTaru.setKeyText("zm", ln, sf));
                z_un.setText(uTaru.setKeyText("z_un", ln, sf));
                z_del.setText(uTaru.setKeyText("z_del", ln, sf));
                lng.setText(uTaru.setKeyText("lng", ln, sf));
                num.setText(uTaru.setKeyText("num", ln, sf));
                sym.setText(uTaru.setKeyText("sym", ln, sf));
                spc.setText(uTaru.setKeyText("spc", ln, sf));
                cmm.setText(uTaru.setKeyText("cmm", ln, sf));
                prd.setText(uTaru.setKeyText("prd", ln, sf));
                ent.setText(uTaru.setKeyText("ent", ln, sf));
                if (qe.getText() == "\u09c7" )
            	{
                   qe.setText("\u098f");                    
            	}
                if (qe.getText() == "\u09c8")
            	{
                   qe.setText("\u0990");                    
            	}
                if (qr.getText() == "\u09c3" )
            	{
                   qr.setText("\u098b");                    
            	}
                if (qu.getText() == "\u09c1" )
            	{
                   qu.setText("\u0989");                    
            	}
                if (qu.getText() == "\u09c2")
            	{
                   qu.setText("\u098a");                    
            	}
                if (qi.getText() == "\u09bf" )
            	{
                   qi.setText("\u0987");                    
            	}
                if (qi.getText() == "\u09c0")
            	{
                   qi.setText("\u0988");                    
            	}
                if (qo.getText() == "\u09cb" )
            	{
                   qo.setText("\u0993");                    
            	}
                if (qo.getText() == "\u09cc")
            	{
                   qo.setText("\u0994");                    
            	}
                if (aa.getText() == "\u09be" )
            	{
                   aa.setText("\u0986");                    
            	}
            }
        });

      lng.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// lng tests only for 0, so any other layer goes to 0. Example: after num sets ln
            	// to 2, one lng press gives ln 0, and the next gives 1. Hardware ALT_LEFT reaches
            	// this button.
            	if(ln == 0)
            		ln = 1;
            	else
            		ln = 0;
                // Every key is relabelled for the new ln and the kept sf, in the same order as in
                // the shift listener.
                qq.setText(uTaru.setKeyText("qq", ln, sf));
                qw.setText(uTaru.setKeyText("qw", ln, sf));
                qe.setText(uTaru.setKeyText("qe", ln, sf));
                qr.setText(uTaru.setKeyText("qr", ln, sf));
                qt.setText(uTaru.setKeyText("qt", ln, sf));
                qy.setText(uTaru.setKeyText("qy", ln, sf));
                qu.setText(uTaru.setKeyText("qu", ln, sf));
                qi.setText(uTaru.setKeyText("qi", ln, sf));
                qo.setText(uTaru.setKeyText("qo", ln, sf));
                qp.setText(uTaru.setKeyText("qp", ln, sf));
                aa.setText(uTaru.setKeyText("aa", ln, sf));
                as.setText(uTaru.setKeyText("as", ln, sf));
                ad.setText(uTaru.setKeyText("ad", ln, sf));
                af.setText(uTaru.setKeyText("af", ln, sf));
                ag.setText(uTaru.setKeyText("ag", ln, sf));
                ah.setText(uTaru.setKeyText("ah", ln, sf));
                aj.setText(uTaru.setKeyText("aj", ln, sf));
                ak.setText(uTaru.setKeyText("ak", ln, sf));
                al.setText(uTaru.setKeyText("al", ln, sf));
                a_r.setText(uTaru.setKeyText("a_r", ln, sf));
                z_shft.setText(uTaru.setKeyText("z_shft", ln, sf));
                zz.setText(uTaru.setKeyText("zz", ln, sf));
                zx.setText(uTaru.setKeyText("zx", ln, sf));
                zc.setText(uTaru.setKeyText("zc", ln, sf));
                zv.setText(uTaru.setKeyText("zv", ln, sf));
                zb.setText(uTaru.setKeyText("zb", ln, sf));
                zn.setText(uTaru.setKeyText("zn", ln, sf));
                zm.setText(uTaru.setKeyText("zm", ln, sf));
                z_un.setText(uTaru.setKeyText("z_un", ln, sf));
                z_del.setText(uTaru.setKeyText("z_del", ln, sf));
                lng.setText(uTaru.setKeyText("lng", ln, sf));
                num.setText(uTaru.setKeyText("num", ln, sf));
                sym.setText(uTaru.setKeyText("sym", ln, sf));
                spc.setText(uTaru.setKeyText("spc", ln, sf));
                cmm.setText(uTaru.setKeyText("cmm", ln, sf));
                prd.setText(uTaru.setKeyText("prd", ln, sf));
                ent.setText(uTaru.setKeyText("ent", ln, sf));
                if (qe.getText() == "\u09c7")
            	{
                   qe.setText("\u098f");                    
            	}
                if (qe.getText() == "\u09c8")
            	{
                   qe.setText("\u0990");                    
            	}
                if (qr.getText() == "\u09c3")
            	{
                   qr.setText("\u098b");                    
            	}
                if (qu.getText() == "\u09c1")
            	{
                   qu.setText("\u0989");                    
            	}
                if (qu.getText() == "\u09c2")
            	{
                   qu.setText("\u098a");                    
            	}
                if (qi.getText() == "\u09bf")
            	{
                   qi.setText("\u0987");                    
            	}
                if (qi.getText() == "\u09c0")
            	{
                   qi.setText("\u0988");                    
            	}
                if (qo.getText() == "\u09cb")
            	{
                   qo.setText("\u0993");                    
            	}
                if (qo.getText() == "\u09cc")
            	{
                   qo.setText("\u0994");                    
            	}
                if (aa.getText() == "\u09be")
            	{
                   aa.setText("\u0986");                    
            	}
            }
        });

        num.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// num always sets 2, so a second press changes nothing; leaving the layer takes
            	// lng, which returns ln to 0. Hardware NUM reaches this button.
            	ln = 2;
                // sf is kept, so the number layer is labelled with whatever shift state was
                // active.
                qq.setText(uTaru.setKeyText("qq", ln, sf));
                qw.setText(uTaru.setKeyText("qw", ln, sf));
                qe.setText(uTaru.setKeyText("qe", ln, sf));
                qr.setText(uTaru.setKeyText("qr", ln, sf));
                qt.setText(uTaru.setKeyText("qt", ln, sf));
                qy.setText(uTaru.setKeyText("qy", ln, sf));
                qu.setText(uTaru.setKeyText("qu", ln, sf));
                qi.setText(uTaru.setKeyText("qi", ln, sf));
                qo.setText(uTaru.setKeyText("qo", ln, sf));
                qp.setText(uTaru.setKeyText("qp", ln, sf));
                aa.setText(uTaru.setKeyText("aa", ln, sf));
                as.setText(uTaru.setKeyText("as", ln, sf));
                ad.setText(uTaru.setKeyText("ad", ln, sf));
                af.setText(uTaru.setKeyText("af", ln, sf));
                ag.setText(uTaru.setKeyText("ag", ln, sf));
                ah.setText(uTaru.setKeyText("ah", ln, sf));
                aj.setText(uTaru.setKeyText("aj", ln, sf));
                ak.setText(uTaru.setKeyText("ak", ln, sf));
                al.setText(uTaru.setKeyText("al", ln, sf));
                a_r.setText(uTaru.setKeyText("a_r", ln, sf));
                z_shft.setText(uTaru.setKeyText("z_shft", ln, sf));
                zz.setText(uTaru.setKeyText("zz", ln, sf));
                zx.setText(uTaru.setKeyText("zx", ln, sf));
                zc.setText(uTaru.setKeyText("zc", ln, sf));
                zv.setText(uTaru.setKeyText("zv", ln, sf));
                zb.setText(uTaru.setKeyText("zb", ln, sf));
                zn.setText(uTaru.setKeyText("zn", ln, sf));
                zm.setText(uTaru.setKeyText("zm", ln, sf));
                z_un.setText(uTaru.setKeyText("z_un", ln, sf));
                z_del.setText(uTaru.setKeyText("z_del", ln, sf));
                lng.setText(uTaru.setKeyText("lng", ln, sf));
                num.setText(uTaru.setKeyText("num", ln, sf));
                sym.setText(uTaru.setKeyText("sym", ln, sf));
                spc.setText(uTaru.setKeyText("spc", ln, sf));
                cmm.setText(uTaru.setKeyText("cmm", ln, sf));
                prd.setText(uTaru.setKeyText("prd", ln, sf));
                ent.setText(uTaru.setKeyText("ent", ln, sf));
            }
        });

        sym.setOnClickListener(new Button.OnClickListener()
        {
            public void onClick(View v)
            {
            	// sym always sets 3, and again only lng leaves it. Hardware SYM reaches this
            	// button.
            	ln = 3;
                // Relabelling here matters because every character key types setKeyText for the
                // same ln shown on its label.
                qq.setText(uTaru.setKeyText("qq", ln, sf));
                qw.setText(uTaru.setKeyText("qw", ln, sf));
                qe.setText(uTaru.setKeyText("qe", ln, sf));
                qr.setText(uTaru.setKeyText("qr", ln, sf));
                qt.setText(uTaru.setKeyText("qt", ln, sf));
                qy.setText(uTaru.setKeyText("qy", ln, sf));
                qu.setText(uTaru.setKeyText("qu", ln, sf));
                qi.setText(uTaru.setKeyText("qi", ln, sf));
                qo.setText(uTaru.setKeyText("qo", ln, sf));
                qp.setText(uTaru.setKeyText("qp", ln, sf));
                aa.setText(uTaru.setKeyText("aa", ln, sf));
                as.setText(uTaru.setKeyText("as", ln, sf));
                ad.setText(uTaru.setKeyText("ad", ln, sf));
                af.setText(uTaru.setKeyText("af", ln, sf));
                ag.setText(uTaru.setKeyText("ag", ln, sf));
                ah.setText(uTaru.setKeyText("ah", ln, sf));
                aj.setText(uTaru.setKeyText("aj", ln, sf));
                ak.setText(uTaru.setKeyText("ak", ln, sf));
                al.setText(uTaru.setKeyText("al", ln, sf));
                a_r.setText(uTaru.setKeyText("a_r", ln, sf));
                z_shft.setText(uTaru.setKeyText("z_shft", ln, sf));
                zz.setText(uTaru.setKeyText("zz", ln, sf));
                zx.setText(uTaru.setKeyText("zx", ln, sf));
                zc.setText(uTaru.setKeyText("zc", ln, sf));
                zv.setText(uTaru.setKeyText("zv", ln, sf));
                zb.setText(uTaru.setKeyText("zb", ln, sf));
                zn.setText(uTaru.setKeyText("zn", ln, sf));
                zm.setText(uTaru.setKeyText("zm", ln, sf));
                z_un.setText(uTaru.setKeyText("z_un", ln, sf));
                z_del.setText(uTaru.setKeyText("z_del", ln, sf));
                lng.setText(uTaru.setKeyText("lng", ln, sf));
                num.setText(uTaru.setKeyText("num", ln, sf));
                sym.setText(uTaru.setKeyText("sym", ln, sf));
                spc.setText(uTaru.setKeyText("spc", ln, sf));
                cmm.setText(uTaru.setKeyText("cmm", ln, sf));
                prd.setText(uTaru.setKeyText("prd", ln, sf));
                ent.setText(uTaru.setKeyText("ent", ln, sf));
            }
        });

        // Hardware key codes are routed to the matching on-screen buttons
        et_Text.setOnKeyListener(new EditText.OnKeyListener(){
        	// Every hardware key event for the EditText comes here, and the mapped keys run the
        	// same onClick code as a touch, with the current ln, sf and cursor.
        	public boolean onKey(View v, int keyCode, KeyEvent event){
        		// Only key-down acts, so one press and release clicks a button once; the key-up
        		// does nothing.
        		if (event.getAction() ==  KeyEvent.ACTION_DOWN){
        			// Each key code matches at most one of these checks, so one event clicks at
        			// most one button.
        			if (keyCode == KeyEvent.KEYCODE_Q){qq.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_W){qw.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_E){qe.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_R){qr.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_T){qt.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_Y){qy.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_U){qu.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_I){qi.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_O){qo.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_P){qp.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_A){aa.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_S){as.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_D){ad.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_F){af.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_G){ag.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_H){ah.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_J){aj.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_K){ak.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_L){al.performClick();}
        			// Left shift clicks z_shft, flipping sf on each press; it is not held as a
        			// modifier.
        			if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT){z_shft.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_Z){zz.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_X){zx.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_C){zc.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_V){zv.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_B){zb.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_N){zn.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_M){zm.performClick();}
        			// DEL runs the on-screen delete, which removes the char before the cursor.
        			if (keyCode == KeyEvent.KEYCODE_DEL){z_del.performClick();}
        			// Left Alt clicks lng, flipping ln between 0 and 1, or setting it to 0 from
        			// the num or sym layer.
        			if (keyCode == KeyEvent.KEYCODE_ALT_LEFT){lng.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_NUM){num.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_SYM){sym.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_SPACE){spc.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_COMMA){cmm.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_PERIOD){prd.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_ENTER){ent.performClick();}
        			// The three DPAD keys reach copy, convert and fix, which have no other
        			// hardware mapping.
        			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER){copy.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_DPAD_UP){convert.performClick();}
        			if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){fix.performClick();}
        			// The cursor moves one char left, but never below 0. Example: cursor 3 goes to
        			// 2, and cursor 0 stays at 0.
        			if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
        				int sel = 0;
        				if (et_Text.getSelectionStart() != 0)
        						{
        						sel = 1;
        						}
        				et_Text.setSelection(et_Text.getSelectionStart() - sel);}
        			// The cursor moves one char right, but never past the text length. Example: in
        			// "ab" cursor 1 goes to 2, and cursor 2 stays at 2.
        			if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
        				int sel = 0;
        				if (et_Text.getSelectionStart() != et_Text.getText().length())
        				{
        					sel = sel + 1;
        				}
        				et_Text.setSelection(et_Text.getSelectionStart() + sel);}
    		    	// Returning true for every key-down but a system key's (Back, Home, volume...)
    		    	// consumes the event, so the EditText never inserts the hardware character on
    		    	// its own, while system keys still reach the activity and the system.
    		    	return !event.isSystem();}
        		// Key-up and other actions are consumed as well, but for system keys, so no other
        		// hardware key event reaches the EditText's default handling.
        		return !event.isSystem();}             
         });
    }
	}

package top.bravavo.sudunumber;

import android.os.Bundle;

import i.app.iActivity;

/**
 * Word mode's home: opens a random word book and shows its details and word count.
 */
public class dancimoshizhuye extends iActivity {

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.dancimoshizhuye);
        new chushihua(_APPINFO,this,R.id.dcms);
        word w = new word(_APPINFO);
        st.wb(R.id.详细).zf(w.取详细());
        st.wb(R.id.单词数).zf("单词数：" + w.getWordLen());
    }
}

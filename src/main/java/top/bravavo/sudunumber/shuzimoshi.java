package top.bravavo.sudunumber;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

import org.json.JSONObject;

/**
 * Number mode: a random number shows for 停留时间, is hidden and then typed back. Normal and ranked
 * (zhuye.isPaiwei) take the defaults below; custom (zhuye.isZdyNum) reads %数据/自定义模式配置.json.
 */
public class shuzimoshi extends iActivity {
	
	public wb 分数wb, 次数wb, 数字wb;
	public bjk 编辑框;
	public xxbj 确定;
	public String 答案="";
	/**
	 * Each correct answer adds 5; each wrong one takes one chance.
	 */
	public int 分数=0, 次数=5;
	public long 停留时间=1000, 间隔时间=1000, 最少位数=4, 最多位数=6;
	
	public final shuzimoshi lei = this;
	
	// <活动初始化>
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuzimoshi);
		_$_viewAutomaticSettingEvent(this, null);
		new chushihua(_APPINFO, lei, R.id.szms);
		分数wb = st.wb(R.id.分数);
		次数wb = st.wb(R.id.机会);
		数字wb = st.wb(R.id.数字);
		编辑框 = st.bjk(R.id.编辑框);
		确定 = st.xxbj(R.id.qdan);
		if(zhuye.isZdyNum) {
			// A missing key keeps the default.
			JSONObject o = zf.json(new f(_APPINFO).ReadTEXT("%数据/自定义模式配置.json")).json;
			停留时间 = o.optLong("tlsj", 停留时间);
			间隔时间 = o.optLong("jgsj", 间隔时间);
			最少位数 = o.optLong("zsws", 最少位数);
			最多位数 = o.optLong("zdws", 最多位数);
			((TextView) 数字wb.v).setTextSize(o.optLong("ztdx", 30));
		}
		刷新ui();
		出题();
	}
	// </活动初始化>
	
	public void 刷新ui() {
		gj.jmxc(new Runnable() {
			public void run() {
				次数wb.zf("次数: "+次数);
				分数wb.zf("分数: "+分数);
			}
		});
	}
	
	/**
	 * The input starts hidden and is hidden again on each answer: wait, show the number for
	 * 停留时间, hide it, then show the input.
	 */
	public void 出题() {
		gj.xc(new Thread() {
			public void run() {
				gj.zt(间隔时间);
				String 数 = "";
				long 位数 = zf.sjs(最少位数, 最多位数);
				for(int i=0; i<位数; i++) {
					// No leading zero, so the number has all its digits.
					数 += zf.sjs(i==0 ? 1 : 0, 9);
				}
				答案 = 数;
				显示(答案);
				gj.zt(停留时间);
				显示("");
				答题模块(true);
			}
		});
	}
	
	public void 显示(final String s) {
		gj.jmxc(new Runnable() {
			public void run() {
				数字wb.zf(s);
			}
		});
	}
	
	public void 答题模块(final boolean 是答题) {
		gj.jmxc(new Runnable() {
			public void run() {
				if(!是答题) {
					编辑框.zf("");
				}
				编辑框.kjd(是答题 ? "visible" : "invisible");
				确定.kjd(是答题 ? "visible" : "invisible");
			}
		});
	}
	
	public void 确定答案() {
		// The text is read before 答题模块 clears the editor.
		final String 答 = 编辑框.zf();
		答题模块(false);
		if(zf.dy(答,答案)) {
			分数 += 5;
		} else if(--次数<=0) {
			刷新ui();
			// Custom mode keeps no score.
			if(!zhuye.isZdyNum) {
				new fenshujilu(_APPINFO).写入(zhuye.isPaiwei ? "排位模式" : "普通模式", 分数);
			}
			st.tc(R.mipmap.i,"结束","次数用完啦！\n最终分数: "+分数,"再试一次","返回菜单",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					gj.gb();
					gj.tz(shuzimoshi.class);
				}
			},new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					gj.tz(zhuye.class);
					gj.gb();
				}
			}).setCanceledOnTouchOutside(false);
			return;
		}
		刷新ui();
		出题();
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity _act, View _view) {
		findViewById(_act, _view, R.id.qdan).setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				确定答案();
			}
		});
		__layoutIsLoaded(_act, _view);
	}
	
	@Override
	public void __layoutIsLoaded(Activity _act, View _view) {
		_act.overridePendingTransition(R.anim.in, R.anim.out);
	}
}

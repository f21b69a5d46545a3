/*
 * Runs one memory round after another: the nine board cells get the digits 1 to 9 in a permuted
 * order, then the board is blanked and a chain of cells is marked one after another, and the
 * player must type the digits that were under those cells. 出题 drives a round on its own Thread in
 * this order: 答题模块(false), 刷新数字, a gj.zt wait, 显示答案, then 答题模块(true). 刷新数字 must run before 显示答案,
 * because 显示答案 reads 数字 to build 答案, which 确定答案 later compares with the typed text. 分数 and 次数
 * carry across rounds, and when 次数 reaches zero the score is recorded and a closing dialog takes
 * the place of the next round.
 */
package top.bravavo.sudunumber;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;
import i.runlibrary.app.xt;

public class shuyvweimoshi extends iActivity {
	
	public xt.gn gn;
	public wb 分数wb, 次数wb;
	public xxbj 键盘;
	public bjk 编辑框;
	public xxbj 棋盘布局;
	/**
	 * Holds the wrappers for the nine ids in 棋盘 in the same order, so index i of 棋盘obj shows
	 * 数字[i].
	 */
	public wb[] 棋盘obj;
	public int[] 棋盘, 棋盘1 = {R.id.p1_1,R.id.p1_2,R.id.p1_3,R.id.p1_4,R.id.p1_5,R.id.p1_6,R.id.p1_7,R.id.p1_8,R.id.p1_9};
	public int[] 数字;
	public boolean isZd = true;
	public String 答案="";
	/**
	 * These are the bounds handed to zf.sjs when 显示答案 picks how many cells to mark.
	 */
	public int max=4, min=3;
	/**
	 * Each correct answer adds 5 to 分数 and each wrong one takes 1 from 次数, so with the start value
	 * 5 the fifth wrong answer ends the game.
	 */
	public int 分数=0, 次数=5;
	/**
	 * Delays handed to gj.zt: 记忆时间 after the grid is filled, 数间隔时间 before each marked cell, and
	 * 数记忆时间 between setting and resetting that cell's colour.
	 */
	public long 记忆时间=3000, 数间隔时间=500, 数记忆时间=500, 题间隔时间=1000;
	
	
	public final shuyvweimoshi lei = this;
	public final shuyvweimoshi 类 = this;
	
	
	// <活动初始化>
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuyvweimoshi);
		_$_viewAutomaticSettingEvent();
		new chushihua(_APPINFO, lei, R.id.syw);
		gn = xt.gn();
		分数wb = st.wb(R.id.分数);
		次数wb = st.wb(R.id.机会);
		键盘 = st.xxbj(R.id.an_list);
		编辑框 = st.bjk(R.id.编辑框);
		棋盘布局 = st.xxbj(R.id.盘);
		棋盘 = 棋盘1;
		棋盘obj = new wb[9];
		for(int i=0;i<棋盘.length;i++) {
			棋盘obj[i] = st.wb(棋盘[i]);
		}
		刷新ui();
		出题();
	}
	// </活动初始化>
	
	public void 震动() {
		// isZd starts true and no code in this class changes it, so every call reaches gn.zd(50).
		if(isZd) {
			gn.zd(50);
		}
	}
	
	public void 刷新ui() {
		gj.jmxc(new Runnable() {
			public void run() {
				次数wb.zf("次数: "+次数);
				分数wb.zf("分数: "+分数);
			}
		
		});
	}
	
	public void 出题() {
		gj.xc(new Thread() {
			public void run() {
				gj.jmxc(new Runnable() {
					public void run() {
						编辑框.zf("");
					}
				
				});
				// The board is shown and the keypad hidden first, so the player cannot type while
				// the digits are on screen.
				答题模块(false);
				刷新数字();
				gj.zt(记忆时间);
				显示答案();
				答题模块(true);
			}
		
		});
	}
	
	public void 答题模块(boolean 是答题) {
		gj.jmxc(new Runnable() {
			public void run() {
				// true shows the edit box and keypad and hides the board, and false does the
				// reverse.
				if(是答题) {
					棋盘布局.kjd("invisible");
					编辑框.kjd("visible");
					键盘.kjd("visible");
				}else {
					棋盘布局.kjd("visible");
					编辑框.kjd("invisible");
					键盘.kjd("invisible");
				}
			}
		
		});
	}
	
	public void 刷新数字() {
		数字= new int[9];
		for(int i=0;i<9;i++) {
			数字[i] = i+1;
		}
		// Slot i is swapped with slot r from zf.sjs(i,8), and swaps only move values, so 数字 stays
		// a permutation of 1 to 9 for any r from 0 to 8.
		for(int i=0;i<9;i++) {
			// 随机交换数字位置
			int r = (int) zf.sjs(i,8);
			int x = 数字[r];
			数字[r] = 数字[i];
			数字[i] = x;
		}
		for(int k : 数字) {
			gj.sc(k);
		}
		for(int i=0; i<9; i++) {
			// idx copies i because an anonymous Runnable can only capture an effectively final
			// local, and it ties each Runnable to its own cell.
			int idx = i;
			gj.jmxc(new Runnable() {
				public void run() {
					棋盘obj[idx].zf(数字[idx]);
				}
			
			});
		}
	}
	
	public void 显示答案() {
		// 答案 is reset here so that each round appends to an empty answer.
		答案 = "";
		for(wb v:棋盘obj) {
			gj.jmxc(new Runnable() {
				public void run() {
					v.zf("");
				}
			
			});
		}
		int 数量 = (int) zf.sjs(min,max);
		for(int i=0; i<数量; i++) {
			// Each cell is picked on its own, so one cell can be marked twice. For example, with
			// 数字[2]=6 and 数字[5]=1, picks 2, 5, 2 give 答案 "616".
			long cell = zf.sjs(0,8);
			int num = 数字[(int) cell];
			// Each num is 1 to 9, so each pick adds exactly one character, and 答案 ends up with 数量
			// characters.
			答案 += num;
			gj.zt(数间隔时间);
			gj.jmxc(new Runnable() {
				public void run() {
					棋盘obj[(int) cell].bj("#ffffae00");
				}
			
			});
			gj.zt(数记忆时间);
			gj.jmxc(new Runnable() {
				public void run() {
					棋盘obj[(int) cell].bj("#ffe1e1e1");
				}
			
			});
		}
		gj.sc(答案);
	}
	
	public void 确定答案() {
		答题模块(false);
		// The typed text is read after the keypad is hidden and is checked against 答案 through
		// zf.dy.
		final String 答 = 编辑框.zf();
		if(zf.dy(答,答案)) {
			分数 += 5;
		} else {
			次数 -= 1;
			// At zero the score is stored under "数与位模式", and the method returns without calling
			// 出题, so no round starts behind the dialog.
			if(次数<=0) {
				刷新ui();
				new fenshujilu(_APPINFO).写入("数与位模式", 分数);
				gj.jmxc(new Runnable() {
					public void run() {
						st.tc(R.mipmap.i,"结束","次数用完啦！\n最终分数: "+分数,"再试一次","返回菜单",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// 再试一次 calls gj.gb and reopens this class through gj.tz, while
								// 返回菜单 opens zhuye instead.
								gj.gb();
								gj.tz(shuyvweimoshi.class);
							}
						},new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								gj.tz(zhuye.class);
								gj.gb();
							}
						}).setCanceledOnTouchOutside(false);
					}
				
				});
				return;
			}
		}
		// A correct answer, or a wrong one with chances left, reaches this point and starts the
		// next round.
		刷新ui();
		出题();
	}
	
	public void 写入(String s) {
		编辑框.zf(编辑框.zf()+s);
	}
	
	public void 退格() {
		String s = 编辑框.zf();
		// Empty text returns at once, so zf.qc never gets an end index of -1.
		if(s.length()<=0) {
			return;
		}
		s = zf.qc(s,0,s.length()-1);
		编辑框.zf(s);
	}
	
	@Override
	public void __layoutIsLoaded(Activity _act, View _view) {
		_act.overridePendingTransition(R.anim.in, R.anim.out);
	}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity _act, View _view) {
		Button key1 = (Button) findViewById(_act, _view, R.id.an1);
		key1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey1Click(_view);
			}
		});
		
		Button key2 = (Button) findViewById(_act, _view, R.id.an2);
		key2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey2Click(_view);
			}
		});
		
		Button key3 = (Button) findViewById(_act, _view, R.id.an3);
		key3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey3Click(_view);
			}
		});
		
		Button key4 = (Button) findViewById(_act, _view, R.id.an4);
		key4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey4Click(_view);
			}
		});
		
		Button key5 = (Button) findViewById(_act, _view, R.id.an5);
		key5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey5Click(_view);
			}
		});
		
		Button key6 = (Button) findViewById(_act, _view, R.id.an6);
		key6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey6Click(_view);
			}
		});
		
		Button key7 = (Button) findViewById(_act, _view, R.id.an7);
		key7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey7Click(_view);
			}
		});
		
		Button key8 = (Button) findViewById(_act, _view, R.id.an8);
		key8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey8Click(_view);
			}
		});
		
		Button key9 = (Button) findViewById(_act, _view, R.id.an9);
		key9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey9Click(_view);
			}
		});
		
		Button backspace = (Button) findViewById(_act, _view, R.id.an10);
		backspace.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onBackspaceClick(_view);
			}
		});
		backspace.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View _view) {
				return onBackspaceLongClick(_view);
			}
		});
		
		Button key0 = (Button) findViewById(_act, _view, R.id.an11);
		key0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onKey0Click(_view);
			}
		});
		
		Button end = (Button) findViewById(_act, _view, R.id.an12);
		end.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onEndClick(_view);
			}
		});
		
		Button confirm = (Button) findViewById(_act, _view, R.id.qdan);
		confirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onConfirmClick(_view);
			}
		});
		
		__layoutIsLoaded(_act, _view);
	}
	
	private void onConfirmClick(View _view) {
		确定答案();
		震动();
	}
	
	private void onEndClick(View _view) {
		// Unlike the out-of-chances path in 确定答案, ending the game here writes no fenshujilu
		// record, as the warning text says.
		st.tc(R.mipmap.i,"结束？","主动结束将不会记录分数！","结束",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						st.tc(R.mipmap.i,"结束","最终分数: "+分数,"再试一次","返回菜单",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								gj.gb();
								gj.tz(shuyvweimoshi.class);
							}
						},new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								gj.tz(zhuye.class);
								gj.gb();
							}
						}).setCanceledOnTouchOutside(false);
					}
				});
		震动();
	}
	
	private void onKey0Click(View _view) {
		写入("0");
		震动();
	}
	
	private boolean onBackspaceLongClick(View _view) {
		编辑框.zf("");
		// Returning false leaves the long press unconsumed, so the normal click can still follow,
		// and 退格 then finds empty text and returns.
		return false;
	}
	
	private void onBackspaceClick(View _view) {
		退格();
		震动();
	}
	
	private void onKey9Click(View _view) {
		写入("9");
		震动();
	}
	
	private void onKey8Click(View _view) {
		写入("8");
		震动();
	}
	
	private void onKey7Click(View _view) {
		写入("7");
		震动();
	}
	
	private void onKey6Click(View _view) {
		写入("6");
		震动();
	}
	
	private void onKey5Click(View _view) {
		写入("5");
		震动();
	}
	
	private void onKey4Click(View _view) {
		写入("4");
		震动();
	}
	
	private void onKey3Click(View _view) {
		写入("3");
		震动();
	}
	
	private void onKey2Click(View _view) {
		写入("2");
		震动();
	}
	
	private void onKey1Click(View _view) {
		写入("1");
		震动();
	}
	
}
